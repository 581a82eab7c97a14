package com.elnevo.hindicalender.java.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.model.FestivalsModel;
import com.elnevo.hindicalender.java.model.HolidaysModel;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.horoscope.FestivalsFragment;
import app.horoscope.HolidaysFragment;
import calendar.db.CalendarDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tile 6 and the calendar's holiday/festival cards open HolidaysActivity: holidays and festivals of a month. */
@RunWith(RobolectricTestRunner.class)
public class HolidaysActivityTest {

    /** HolidaysActivity started by the intent the app sends: the home tile's, or the calendar card's with fromCalendar. */
    static HolidaysActivity open(String fromCalendar) {
        TestHost.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HolidaysActivity.class);
        if (fromCalendar != null) intent.putExtra("fromCalendar", fromCalendar);
        return Robolectric.buildActivity(HolidaysActivity.class, intent).setup().get();
    }

    /** The main screen (the launcher's next screen), laid out so that every home tile has its row. */
    static MainActivity mainScreen() throws Exception {
        return com.elnevo.hindicalender.HomeScreen.open();
    }

    /** Taps the main screen's home tile at position; returns the intent it starts, if any. */
    static Intent homeTile(MainActivity main, int position) {
        RecyclerView tiles = main.findViewById(R.id.homeRecycler);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the calendar from home tile 1 and taps one of its cards: the intent the card starts. */
    static Intent calendarCard(int card) throws Exception {
        MainActivity main = mainScreen();
        homeTile(main, 1);
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("NewCalendarFragment").requireView().findViewById(card).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launches the activity an intent of the app names. */
    static <A extends android.app.Activity> A launch(Class<A> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Fragment> T page(HolidaysActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(off ? null : cm.getActiveNetworkInfo() == null ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : cm.getActiveNetworkInfo());
    }

    /** The first column of the first row the app's SQLite cache gives for the query, or null. */
    static String cached(Context context, String query, String key) {
        CalendarDatabase db = new CalendarDatabase(context);
        try (Cursor c = db.getReadableDatabase().rawQuery(query, new String[]{key})) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    static String hindiMonth(LocalDate d) {
        return DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("hi")).format(d);
    }

    @Test
    public void holidaysOfTheMonthAreShownCachedWithBanner() throws Exception {
        HolidaysActivity activity = launch(HolidaysActivity.class, homeTile(mainScreen(), 6));
        HolidaysFragment f = page(activity, HolidaysFragment.class);
        TestHost.idleUntil(() -> rows(f.holidaysRecycler) > 0);
        TextView name = f.holidaysRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHolidayName);
        assertTrue(name.getText().length() > 0);
        assertTrue(cached(activity, "SELECT holiday_object FROM holidays_table WHERE holiday_date=?", YearMonth.now().toString()).contains(name.getText().toString()));
        assertTrue(f.adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void typeChipFiltersAndAllShowsEveryHoliday() {
        HolidaysFragment f = page(open(null), HolidaysFragment.class);
        TestHost.idleUntil(() -> rows(f.headingRecycler) > 0);
        f.headingRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHolidayHeading).performClick();
        String type = f.headingAdapter.headings.get(0).getHolidaysHeading();
        for (HolidaysModel h : f.holidayListAdapter.holidays) assertTrue(h.getType().contains(type));
        f.titleView.performClick();
        assertEquals(f.holidays.size(), f.holidayListAdapter.holidays.size());
    }

    @Test
    public void nextMonthPastTheServersLastYearWrapsToItsFirst() {
        HolidaysFragment f = page(open(null), HolidaysFragment.class);
        TestHost.idleUntil(() -> rows(f.holidaysRecycler) > 0);
        for (YearMonth m = YearMonth.now(); !m.isAfter(YearMonth.of(2027, 12)); m = m.plusMonths(1)) {
            f.nextMonth.performClick();
        }
        assertEquals(hindiMonth(LocalDate.of(2026, 1, 1)), f.tvMonth.getText().toString());
        TestHost.idleUntil(() -> rows(f.holidaysRecycler) > 0 && f.holidayListAdapter.holidays.get(0).getDate().startsWith("2026-01"));
    }

    @Test
    public void offlineShowsRetryAndRetryLoadsTheMonth() {
        offline(true);
        HolidaysFragment f = page(open(null), HolidaysFragment.class);
        assertEquals(View.VISIBLE, f.noInternet1.getVisibility());
        f.titleView.performClick();
        offline(false);
        f.retry.performClick();
        TestHost.idleUntil(() -> rows(f.holidaysRecycler) > 0);
        assertEquals(View.GONE, f.noInternet1.getVisibility());
    }

    @Test
    public void offlineShowsTheCachedMonth() {
        HolidaysFragment online = page(open(null), HolidaysFragment.class);
        TestHost.idleUntil(() -> rows(online.holidaysRecycler) > 0);
        offline(true);
        HolidaysFragment f = page(open(null), HolidaysFragment.class);
        assertEquals(online.holidays.size(), f.cachedHolidays.size());
        assertTrue(rows(f.holidaysRecycler) > 0);
        f.headingRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHolidayHeading).performClick();
        assertTrue(f.holidayListAdapter.holidays.size() > 0);
        f.titleView.performClick();
        assertEquals(online.holidays.size(), f.holidayListAdapter.holidays.size());
    }

    @Test
    public void festivalCardOpensFestivalsOfTheMonth() throws Exception {
        HolidaysActivity activity = launch(HolidaysActivity.class, calendarCard(R.id.cardFestival));
        assertEquals(1, activity.binding.viewpager.getCurrentItem());
        assertEquals(activity.getString(R.string.strings_festivals), activity.binding.tool.titleText.getText().toString());
        FestivalsFragment f = page(activity, FestivalsFragment.class);
        TestHost.idleUntil(() -> rows(f.festivalsRecycler) > 0);
        TextView name = f.festivalsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHolidayName);
        assertTrue(cached(activity, "SELECT festival_object FROM festivals_table WHERE festival_date=?", YearMonth.now().toString()).contains(name.getText().toString()));
    }

    @Test
    public void festivalPreviousArrowGoesBackAMonthAndReligionChipFilters() {
        FestivalsFragment f = page(open("festival"), FestivalsFragment.class);
        TestHost.idleUntil(() -> rows(f.festivalsRecycler) > 0);
        f.previousMonthButton.performClick();
        assertEquals(hindiMonth(LocalDate.now().minusMonths(1)), f.currentMonthText.getText().toString());
        TestHost.idleUntil(() -> cached(f.requireContext(), "SELECT festival_object FROM festivals_table WHERE festival_date=?", YearMonth.now().minusMonths(1).toString()) != null);
        TestHost.idleUntil(() -> rows(f.headingRecycler) > 0);
        f.headingRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHolidayHeading).performClick();
        String religion = f.headingAdapter.headings.get(0).getReligion();
        for (FestivalsModel m : f.festivalsAdapter.festivals) assertTrue(m.getReligion().contains(religion));
    }

    @Test
    public void offlineFestivalsRetryLoadsTheMonth() {
        offline(true);
        FestivalsFragment f = page(open("festival"), FestivalsFragment.class);
        assertEquals(View.VISIBLE, f.binding.noInternet.tryAgainLayout.getVisibility());
        f.binding.allButton.performClick();
        offline(false);
        f.binding.noInternet.retryButton.performClick();
        TestHost.idleUntil(() -> rows(f.festivalsRecycler) > 0);
    }

    @Test
    public void insideTheFetchWindowAnUncachedMonthIsStillFetched() {
        new session.SessionManager(RuntimeEnvironment.getApplication()).editor
                .putLong(session.SessionManager.KEY_NEXT_FETCH_TIME, System.currentTimeMillis() + 3600_000L).commit();
        HolidaysFragment f = page(open(null), HolidaysFragment.class);
        TestHost.idleUntil(() -> rows(f.holidaysRecycler) > 0);
    }
}
