/*
 * Moves the calendar screen back one month. It steps today, currentMonth, previousMonth and
 * currentYear, and wraps to the end year when the start year is passed. It then refreshes the
 * title, the day entries and the month image. The image comes from the bundled monthImageMap when
 * the year-month key is there. Otherwise it comes from the year's database record loaded with
 * Glide, or from the network when the year has no records. Finally the key is logged to analytics.
 */
package app.horoscope;

import android.graphics.drawable.Drawable;
import android.view.View;

import constants.AppConstants;

import com.elnevo.hindicalender.java.model.CalendarModel;

import java.time.LocalDate;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Objects;

public final class PrevMonthClickListener implements View.OnClickListener
{
	public final CalendarFragment fragment;
	
	@Override
	public final void onClick(final View view)
	{
		Objects.requireNonNull(fragment);
		fragment.maybeShowAd();
		// minusMonths clamps the day to the new month's length, so day 31 becomes day 30 when
		// stepping into a 30-day month.
		fragment.today = fragment.today.minusMonths(1L);
		fragment.currentMonth = fragment.today.getMonth()
				.getValue();
		final int previousMonth = fragment.previousMonth;
		fragment.previousMonth = previousMonth - 1;
		// Stepping back past the first month moves to the previous year
		if (previousMonth - 1 < 1)
		{
			// Example: previousMonth 1 drops to 0, so currentYear goes down by one and
			// previousMonth takes currentMonth, which is now 12.
			fragment.currentYear--;
			fragment.previousMonth = fragment.currentMonth;
			AppConstants.log("CheckCurrentYearrr", "PREV IF",
					fragment.currentMonth + " -> " +
							fragment.currentYear + " -> " +
							fragment.previousMonth
			);
		}
		else
		{
			AppConstants.log("CheckCurrentYearrr", "PREV ELSE",
					fragment.currentMonth + " -> " +
							fragment.currentYear + " -> " +
							fragment.previousMonth
			);
		}
		// A start year of 0 turns off the range check.
		if (fragment.prefs.getStartYear() != 0)
		{
			// Before the first supported year: wrap around to the last one
			if (fragment.currentYear < fragment.prefs.getStartYear())
			{
				// Computed before currentYear changes. LocalDate.parse needs a two-digit month, so
				// formatMonthNumber must give values such as "03".
				final String formatMonthNumber = fragment.formatMonthNumber();
				if (fragment.currentYear != 0)
				{
					AppConstants.log("CheckCurrentzzzYear", "PREV IF",
							fragment.currentYear +
									" -> " +
									fragment.prefs.getStartYear()
					);
					fragment.currentYear = fragment.prefs.getEndYear();
					// Rebuilding today from the end year also resets the day to the first.
					fragment.today = LocalDate.parse(
							fragment.currentYear + "-" +
									formatMonthNumber +
									"-01");
				}
				else
				{
					AppConstants.log("CheckCurrentzzzYear", "PREV ELSE",
							fragment.currentYear + " -> " +
									fragment.prefs.getStartYear()
					);
				}
				AppConstants.log("CheckCurrentYearrr", "PREV CIRCULATE",
						fragment.currentMonth + " -> " +
								fragment.currentYear + " -> " +
								fragment.previousMonth
				);
			}
			else
			{
				AppConstants.log("CheckCurrentzzzYear", "PREV Outer",
						fragment.currentYear + " -> " +
								fragment.prefs.getStartYear());
			}
		}
		else
		{
			AppConstants.log("CheckCurrentzzzYear", "PREV YEAR_CHECK", "0");
		}
		final String formatMonthYear = fragment.formatMonthYear(
				fragment.today);
		fragment.binding.monthTitle.setText(formatMonthYear);
		final int lengthOfMonth = fragment.today.lengthOfMonth();
		// The key is refreshed before the image lookup below reads it.
		fragment.yearMonthKey = fragment.updateYearMonthKey();
		fragment.loadDayEntriesFromDb(lengthOfMonth);
		final Integer n = fragment.monthImageMap.get(
				fragment.yearMonthKey);
		// There is no bundled image for this key, so the code falls back to the database records
		// for the year.
		if (n == null)
		{
			AppConstants.log("CheckCalllzzz", "Prev In", "");
			final ArrayList<CalendarModel> list = fragment.dbHelper.getCalendars(
					fragment.currentYear);
			if (!list.isEmpty())
			{
				// Assumes the year's list holds one record per month in order, index 0 for month
				// 1, so month 12 needs 12 records.
				final CalendarModel calendarModel = list.get(
						fragment.currentMonth - 1);
				// Glide loads only while fragment.getActivity() is non-null. The spinner is hidden again on
				// both success and failure.
				if (calendarModel != null &&
						fragment.getActivity() != null)
				{
					// 0 is View.VISIBLE, 8 is View.GONE and 4 is View.INVISIBLE.
					fragment.binding.imageProgress.setVisibility(0);
					AppConstants.log("CheckCalllzzz", "Prev 1",
							calendarModel.getImage());
					com.bumptech.glide.Glide.with(
									fragment.getActivity())
							.load(AppConstants.imageBaseUrl +
									calendarModel.getImage())
							.listener(new com.bumptech.glide.request.RequestListener<Drawable>()
							{
								@Override
								public final boolean onResourceReady(
										Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
								{
									AppConstants.log(
											"CheckCalllzzz",
											"Prev Glide " +
													"Ready",
											calendarModel.getImage());
									fragment.binding.imageProgress.setVisibility(8);
									fragment.showCalendarImage();
									// Returning false lets Glide still set the drawable into
									// calendarImage.
									return false;
								}
								
								@Override
								public final boolean onLoadFailed(
										GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
								{
									AppConstants.log(
											"CheckCalllzzz",
											"Prev Glide " +
													"Failer",
											calendarModel.getImage());
									fragment.binding.imageProgress.setVisibility(8);
									fragment.showCalendarLoading();
									// Returning false lets Glide go on to notify the target of the
									// failure after the loading state is shown.
									return false;
								}
							})
							.into(fragment.binding.calendarImage);
				}
				else
				{
					AppConstants.log("CheckCalllzzz", "Prev 2",
							calendarModel == null ? "" : calendarModel.getImage());
					fragment.binding.imageProgress.setVisibility(8);
				}
			}
			else
			{
				fragment.binding.imageProgress.setVisibility(8);
				AppConstants.log("CheckCalllzzz", "Prev 3", "");
				// Offline, showCalendarLoading is shown instead of starting a download for the
				// year.
				if (fragment.isNetworkAvailable())
				{
					fragment.showCalendarImage();
					fragment.loadCalendarImages(fragment.currentYear);
				}
				else
				{
					fragment.showCalendarLoading();
				}
			}
		}
		else
		{
			AppConstants.log("CheckCalllzzz", "Prev 4", "");
			fragment.binding.calendarImage.setImageResource(n);
			fragment.binding.calendarImage.setVisibility(0);
			// INVISIBLE hides the retry layout but keeps its space.
			fragment.binding.noInternet.tryAgainLayout.setVisibility(
					4);
		}
		// savedBundle is reused between clicks, so this key is overwritten with the month just
		// shown.
		fragment.savedBundle.putString(
				"calendarLeftRightClicked",
				fragment.yearMonthKey);
		fragment.analytics.logEvent("CalendarModule",
				fragment.savedBundle);
	}
	
	public PrevMonthClickListener(final CalendarFragment fragment)
	{
		this.fragment = fragment;
	}
}
