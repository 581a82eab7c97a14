/*
 * When a horoscope tab is chosen, switches the detail pager to the same index and rewrites the
 * current-date text to fit that period. Tab 0 shows today's date, tab 1 a Monday-to-Sunday week
 * range, tab 2 the month and year, and tab 3 the year alone. Any other index changes the pager
 * only and leaves the text as it was.
 */
package app.calendar.ui;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class HoroScopeTabListener implements TabLayout.d_2 {
    public final HoroScopeDetailActivity activity;

    public HoroScopeTabListener(HoroScopeDetailActivity activity) {
        this.activity = activity;
    }

    public void c(TabLayout.g_2 tab) {
        activity.binding.viewPager.setCurrentItem(tab.d);
        int position = tab.d;
        String hDate;
        TextView txtCurnt;
        if (position != 0) {
            String outputDate;
            Date saturday;
            if (position == 1) {
                // The week is found by moving within the current calendar week, so the result
                // depends on the locale's first day of week. With a Sunday-first week, setting
                // SUNDAY lands on that week's Sunday, and adding one day gives Monday, which is
                // held in sunday. Setting SATURDAY then lands on the same week's Saturday, and
                // adding one day gives the following Sunday.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                calendar.add(Calendar.DATE, 1);
                Date sunday = calendar.getTime();
                hDate = new SimpleDateFormat("dd MMMM yyyy").format(sunday);
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                calendar.add(Calendar.DATE, 1);
                saturday = calendar.getTime();
                outputDate = new SimpleDateFormat("dd MMMM yyyy").format(saturday);

                txtCurnt = activity.binding.currentDateText;
                txtCurnt.setText(hDate + "  -  " + outputDate);
            } else if (position == 2) {
                LocalDate currentDate = LocalDate.now();
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");

                txtCurnt = activity.binding.currentDateText;
                txtCurnt.setText(formatter.format(currentDate));
            } else if (position == 3) {
                LocalDate currentDate = LocalDate.now();
                txtCurnt = activity.binding.currentDateText;
                // Appending the empty string turns the int year into text for setText.
                txtCurnt.setText(currentDate.getYear() + "");
            }
        } else {
            LocalDate currentDate = LocalDate.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy");

            txtCurnt = activity.binding.currentDateText;
            txtCurnt.setText(formatter.format(currentDate));
        }
    }

    public void b() {
    }

    public void a() {
    }
}
