package com.elnevo.hindicalender.java.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.model.MuhuratModel;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;

import app.horoscope.MuhuratFragment;
import app.horoscope.PanchangFragment;

import static com.elnevo.hindicalender.java.activity.HolidaysActivityTest.cached;
import static com.elnevo.hindicalender.java.activity.HolidaysActivityTest.calendarCard;
import static com.elnevo.hindicalender.java.activity.HolidaysActivityTest.hindiMonth;
import static com.elnevo.hindicalender.java.activity.HolidaysActivityTest.homeTile;
import static com.elnevo.hindicalender.java.activity.HolidaysActivityTest.launch;
import static com.elnevo.hindicalender.java.activity.HolidaysActivityTest.mainScreen;
import static com.elnevo.hindicalender.java.activity.HolidaysActivityTest.offline;
import static com.elnevo.hindicalender.java.activity.HolidaysActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Home tile 9 and the calendar's muhurat/panchang cards open MuhuratActivity: muhurat of a month, panchang of a day. */
@RunWith(RobolectricTestRunner.class)
public class MuhuratActivityTest {

    /** MuhuratActivity started by the intent the app sends: the home tile's, or the calendar card's with fromCalendar. */
    static MuhuratActivity open(String fromCalendar) {
        TestHost.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuhuratActivity.class);
        if (fromCalendar != null) intent.putExtra("fromCalendar", fromCalendar);
        return Robolectric.buildActivity(MuhuratActivity.class, intent).setup().get();
    }

    static <T extends Fragment> T page(MuhuratActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void muhuratOfTheMonthIsShownCachedWithBanner() throws Exception {
        MuhuratActivity activity = launch(MuhuratActivity.class, homeTile(mainScreen(), 9));
        MuhuratFragment f = page(activity, MuhuratFragment.class);
        TestHost.idleUntil(() -> rows(f.muhuratRecycler) > 0);
        String month = YearMonth.now().toString();
        assertTrue(f.muhuratAdapter.muhurats.get(0).getDate().startsWith(month));
        assertNotNull(cached(activity, "SELECT muhurat_object FROM muhurat_table WHERE muhurat_date=?", month));
        assertTrue(f.adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void categoryChipShowsOnlyThatCategory() {
        MuhuratFragment f = page(open(null), MuhuratFragment.class);
        TestHost.idleUntil(() -> rows(f.muhuratHeadingRecycler) > 0 && rows(f.muhuratRecycler) > 0);
        int last = f.headingAdapter.headings.size() - 1;
        f.muhuratHeadingRecycler.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tvHolidayHeading).performClick();
        String category = f.headingAdapter.headings.get(last).getMuhuratHeading();
        assertEquals(last, f.headingAdapter.selectedPosition);
        assertTrue(f.muhuratAdapter.muhurats.size() > 0);
        for (MuhuratModel m : f.muhuratAdapter.muhurats) assertTrue(m.getCategory().contains(category));
    }

    @Test
    public void allAfterACategoryShowsTheWholeStoredMonth() {
        MuhuratFragment online = page(open(null), MuhuratFragment.class);
        TestHost.idleUntil(() -> rows(online.muhuratRecycler) > 0);
        offline(true);
        MuhuratFragment f = page(open(null), MuhuratFragment.class);
        TestHost.idleUntil(() -> rows(f.muhuratHeadingRecycler) > 0);
        int last = f.headingAdapter.headings.size() - 1;
        f.muhuratHeadingRecycler.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tvHolidayHeading).performClick();
        f.allButton.performClick();
        assertEquals(f.muhuratDao.getMuhuratByDate(f.currentMonth).size(), f.muhuratAdapter.muhurats.size());
    }

    @Test
    public void previousMonthLoadsThatMonth() {
        MuhuratFragment f = page(open(null), MuhuratFragment.class);
        TestHost.idleUntil(() -> rows(f.muhuratRecycler) > 0);
        f.previousMonthButton.performClick();
        assertEquals(hindiMonth(LocalDate.now().minusMonths(1)), f.currentMonthText.getText().toString());
        String month = YearMonth.now().minusMonths(1).toString();
        TestHost.idleUntil(() -> cached(f.requireContext(), "SELECT muhurat_object FROM muhurat_table WHERE muhurat_date=?", month) != null);
    }

    @Test
    public void offlineShowsRetryAndRetryLoadsTheMonth() {
        offline(true);
        MuhuratFragment f = page(open(null), MuhuratFragment.class);
        assertEquals(View.VISIBLE, f.tryAgainLayout.getVisibility());
        offline(false);
        f.retryButton.performClick();
        TestHost.idleUntil(() -> rows(f.muhuratRecycler) > 0);
        assertEquals(View.GONE, f.tryAgainLayout.getVisibility());
    }

    @Test
    public void panchangCardOpensTodaysPanchang() throws Exception {
        MuhuratActivity activity = launch(MuhuratActivity.class, calendarCard(R.id.cardPanchang));
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.strings_panchang), activity.binding.toolbar.titleName.getText().toString());
        PanchangFragment f = page(activity, PanchangFragment.class);
        assertEquals(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy").format(LocalDate.now()), f.currentDayText.getText().toString());
        TestHost.idleUntil(() -> f.sunriseText.getText().length() > 0);
        assertTrue(f.moonsetText.getText().length() > 0);
        assertNotNull(cached(activity, "SELECT panchang_desc FROM panchang_table WHERE panchang_date=?", LocalDate.now().toString()));
        assertTrue(f.adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void nextDayShowsTomorrowsPanchang() {
        PanchangFragment f = page(open("Panchang"), PanchangFragment.class);
        TestHost.idleUntil(() -> f.sunriseText.getText().length() > 0);
        f.nextDayButton.performClick();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        assertEquals(tomorrow.toString(), f.apiDate);
        TestHost.idleUntil(() -> cached(f.requireContext(), "SELECT panchang_desc FROM panchang_table WHERE panchang_date=?", tomorrow.toString()) != null);
    }

    @Test
    public void datePickerWithinItsRangeShowsThatDay() {
        PanchangFragment f = page(open("Panchang"), PanchangFragment.class);
        f.currentDayText.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2023, java.time.Instant.ofEpochMilli(dialog.getDatePicker().getMaxDate()).atZone(java.time.ZoneId.systemDefault()).getYear());
        dialog.updateDate(2022, 2, 7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil(() -> "07-03-2022".equals(f.currentDayText.getText().toString()));
        TestHost.idleUntil(() -> cached(f.requireContext(), "SELECT panchang_desc FROM panchang_table WHERE panchang_date=?", "2022-03-07") != null);
    }

    @Test
    public void offlinePanchangRetryLoadsTheDay() {
        offline(true);
        PanchangFragment f = page(open("Panchang"), PanchangFragment.class);
        assertEquals(View.VISIBLE, f.tryAgainLayout.getVisibility());
        offline(false);
        f.retryButton.performClick();
        TestHost.idleUntil(() -> f.sunriseText.getText().length() > 0);
    }
}
