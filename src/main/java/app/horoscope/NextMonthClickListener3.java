/*
 * Advances the calendar screen by one month on each tap. It moves the fragment's shared state
 * forward (today, currentMonth, the previousMonth counter and currentYear) and wraps to the stored
 * minimum year once the maximum is passed. It then refreshes the header, the day entries and the
 * month image. The image comes from a bundled drawable keyed by yearMonthKey when one exists,
 * otherwise from the year's database rows through Glide, otherwise from loadCalendarImages when
 * online. Each tap ends by logging the new key to analytics.
 */
package app.horoscope;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.elnevo.hindicalender.java.model.CalendarModel;

import java.time.LocalDate;

import java.util.ArrayList;

import constants.AppConstants;

public final class NextMonthClickListener3 implements View.OnClickListener {

    public final CalendarFragment calendar;

    public NextMonthClickListener3(CalendarFragment calendar){
        this.calendar=calendar;
    }

    @Override
    public void onClick(View v) {
        calendar.maybeShowAd();
        // today drives the displayed month, while currentYear is kept separately and changes only
        // in the rollover and wrap steps below.
        calendar.today = calendar.today.plusMonths(1);
        calendar.currentMonth = calendar.today.getMonth().getValue();
        // previousMonth counts the tapped months, and passing 12 marks a year change. At 12, a tap
        // makes it 13, so currentYear goes up by one and the counter restarts at the new
        // currentMonth, which is 1 for January.
        calendar.previousMonth++;

        if (calendar.previousMonth > 12) {
            calendar.currentYear++;
            calendar.previousMonth = calendar.currentMonth;
            AppConstants.logDebug("CheckCurrentYearrr", "NEXT IF", calendar.currentMonth + " -> " + calendar.currentYear + " -> " + calendar.previousMonth);

        } else {
            AppConstants.logDebug("CheckCurrentYearrr", "NEXT ELSE", calendar.currentMonth + " -> " + calendar.currentYear + " -> " + calendar.previousMonth);
        }

        // With a stored max year of 0 the wrap step is skipped entirely.
        if (calendar.prefs.getMaxYear() != 0) {

            // Past the last available year, wrap around to the first one
            if (calendar.currentYear > calendar.prefs.getMaxYear()){
                String checkElejsfme = calendar.formatMonthNumber();
                if (calendar.currentYear != 0) {
                    AppConstants.logDebug("CheckCurrentzzzYear", "NEXT", "If");
                    calendar.currentYear = calendar.prefs.getMinYear();
                    // today is rebuilt as the 1st of the month given by formatMonthNumber in the
                    // minimum year; the string must form ISO yyyy-MM-dd or LocalDate.parse throws.
                    calendar.today = LocalDate.parse(calendar.currentYear + "-" + checkElejsfme + "-01");

                } else {

                    AppConstants.logDebug("CheckCurrentzzzYear", "NEXT", "Else");
                }

                AppConstants.logDebug("CheckCurrentYearrr", "NEXT CIRCULATE", calendar.currentMonth + " -> " + calendar.currentYear + " -> " + calendar.previousMonth);

            }
        } else {
            AppConstants.logDebug("CheckCurrentzzzYear", "NEXT YEAR_CHECK", "0");

        }




        String monthYear = calendar.formatMonthYear(calendar.today);

        calendar.binding.tvMonthYear.setText(monthYear);

        // The day count of the new month, for example 29 for February 2024, is passed to
        // loadDayEntriesFromDb. yearMonthKey is refreshed first because both the entry load and
        // the image lookup below depend on it.
        int dow = calendar.today.lengthOfMonth();
        calendar.yearMonthKey = calendar.updateYearMonthKey();
        calendar.loadDayEntriesFromDb(dow);

        Integer drawable = calendar.monthImageMap.get(calendar.yearMonthKey);

        if (drawable == null) {
            ArrayList<CalendarModel> calendarImgList = calendar.dbHelper.getCalendars(calendar.currentYear);
            if (!calendarImgList.isEmpty()) {
                // The year's list is read at position currentMonth-1, so January reads position 0,
                // and the list has to hold the months in order for the right image to appear.
                CalendarModel cal = calendarImgList.get(calendar.currentMonth-1);
                if (cal != null && calendar.getActivity() != null) {

                    calendar.binding.progressBar.setVisibility(View.VISIBLE);
                    AppConstants.logDebug("CheckCalllzzz", "Next 1", cal.getImage());
                    Glide.with(calendar.getActivity())
                            .load(AppConstants.IMAGE_BASE_URL + cal.getImage())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    calendar.binding.progressBar.setVisibility(View.GONE);
                                    calendar.showCalendarImage();
                                    // Returning false lets Glide still place the image into
                                    // ivCalendar; the listener itself only hides the progress bar
                                    // and calls showCalendarImage or showCalendarLoading.
                                    return false;
                                }


                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    calendar.binding.progressBar.setVisibility(View.GONE);
                                    calendar.showCalendarLoading();
                                    return false;
                                }
                            })
                            .into(calendar.binding.ivCalendar);



                } else {
                    calendar.binding.progressBar.setVisibility(View.GONE);
                }
            } else {

                AppConstants.logDebug("CheckCalllzzz", "Next Innnn", "In Api");
                calendar.binding.progressBar.setVisibility(View.GONE);
                // With no stored rows for the year, images are requested through
                // loadCalendarImages when online; offline, showCalendarLoading is called instead.
                if (calendar.isNetworkAvailable()) {
                    calendar.showCalendarImage();
                    calendar.loadCalendarImages(calendar.currentYear);
                } else {
                    calendar.showCalendarLoading();
                }

            }
        } else {
            AppConstants.logDebug("CheckCalllzzz", "OfflineData", "Comes");
            calendar.yearMonthKey.equalsIgnoreCase("2022-12");
            calendar.binding.ivCalendar.setImageResource(drawable);
            calendar.binding.ivCalendar.setVisibility(View.VISIBLE);
            calendar.binding.layoutOverlay.container.setVisibility(View.INVISIBLE);
        }

        calendar.savedBundle.putString("calendarLeftRightClicked", calendar.yearMonthKey);
        calendar.analytics.logEvent("CalendarModule", calendar.savedBundle);
    }
}
