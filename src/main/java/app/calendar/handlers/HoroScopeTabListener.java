/*
 * Moves the detail pager to the selected tab's index and rewrites the date label for that tab's
 * span. The label shows today's full date, a week range, the current month and year, or the year
 * alone. Unselect and reselect events are ignored.
 */
package app.calendar.handlers;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps the pager and the date label in step with the selected tab; only tab.getPosition() values 0 to 3
 * change the label.
 */
public final class HoroScopeTabListener implements TabLayout.OnTabSelectedListener {
   public final HoroScopeDetailActivity activity;

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }

   public HoroScopeTabListener(HoroScopeDetailActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.binding.viewPager.setCurrentItem(tab.getPosition());
        String formattedDate;
        String endDate;
        LocalDate currentDate;
        // Tab 0 shows today as the day, the full month name and the four-digit year, with month
        // names in the default locale.
        if (tab.getPosition() == 0) {
            currentDate = LocalDate.now();
            formattedDate = DateTimeFormatter.ofPattern("dd MMMM yyyy").format(currentDate);
            activity.binding.dateText.setText(formattedDate);
        } else if (tab.getPosition() == 1) {
            Calendar cal = Calendar.getInstance();

            // Day after this week's Sunday, then the day after the Saturday of that week
            cal.set(7, Calendar.SUNDAY);
            cal.add(Calendar.DAY_OF_MONTH, 1);
            Date date1 = cal.getTime();
            String startDate = new SimpleDateFormat("dd MMMM yyyy").format(date1);

            cal.set(7, Calendar.SATURDAY);
            cal.add(Calendar.DAY_OF_MONTH, 1);
            Date date2 = cal.getTime();
            endDate = new SimpleDateFormat("dd MMMM yyyy").format(date2);

            activity.binding.dateText.setText(startDate + "  -  " + endDate);
        } else if (tab.getPosition() == 2) {
            currentDate = LocalDate.now();
            formattedDate = DateTimeFormatter.ofPattern("MMMM yyyy").format(currentDate);
            activity.binding.dateText.setText(formattedDate);
        } else if (tab.getPosition() == 3) {
            currentDate = LocalDate.now();

            // Adding "" turns the int year into plain digits with no grouping separators.
            activity.binding.dateText.setText(currentDate.getYear() + "");
        }
    }
}
