package app.horoscope;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import backend.ExampleHostRouting;
import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tile 4: the rashi grid, date of birth, the survey card, and a sign's detail with four tabs. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    /** A detail screen's readings still on their way would reach the next test while Robolectric sets it up: they arrive here. */
    @After
    public void readingsArrive() {
        long end = System.currentTimeMillis() + 500;
        TestHost.idleUntil(() -> System.currentTimeMillis() > end);
    }

    static void layout(FragmentActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** The main screen's home tile 4, tapped: the horoscope screen it shows. */
    static HoroscopeFragment openTile() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        layout(main);
        androidx.recyclerview.widget.RecyclerView tiles = main.findViewById(R.id.homeRecycler);
        tiles.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(main);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen started on its own is not this screen's
        }
        return (HoroscopeFragment) main.getSupportFragmentManager().findFragmentByTag("HoroscopeFragment");
    }

    static Intent next(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Intent cardOf(HoroscopeFragment f, int position) {
        f.binding.homeRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cards).performClick();
        return next(HoroScopeDetailActivity.class);
    }

    static HoroScopeDetailActivity detail(Intent intent) {
        HoroScopeDetailActivity activity = Robolectric.buildActivity(HoroScopeDetailActivity.class, intent).setup().get();
        layout(activity);
        return activity;
    }

    /** The link the share button sends, as a browser hands it to the app. */
    static Intent link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return intent.setClassName(RuntimeEnvironment.getApplication(), target);
    }

    static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(off ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The server can't be reached (while the phone still reports a network). */
    static void serverDown(boolean down) {
        if (down) System.clearProperty(ExampleHostRouting.ADDRESS_PROPERTY);
        else System.setProperty(ExampleHostRouting.ADDRESS_PROPERTY, TestHost.backend().address());
    }

    /** Signs in the user of this number (one per test: the stand-in keeps its users for the whole class). */
    static String login(String mobile) {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        String token = TestHost.backend().issueToken(mobile);
        session.editor.putString("token", token).commit();
        session.setLoggedIn();
        return token;
    }

    /** The device's speech engines come up (Robolectric's engine doesn't call back on its own). */
    static void enginesReady() {
        TextToSpeech[] engines = {TodaysHoroscopeFragment.speech, WeeklyHoroscopeFragment.speech,
                MonthlyHoroscopeFragment.textToSpeech, YearlyHoroscopeFragment.textToSpeech};
        for (TextToSpeech engine : engines) {
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void gridCardOpensThatSignsDetail() throws Exception {
        HoroscopeFragment f = openTile();
        assertEquals(12, f.binding.homeRecycler.getAdapter().getItemCount());
        Intent intent = cardOf(f, 3);
        assertEquals(5, intent.getIntExtra("rashId", 0));
        assertEquals(12, ((ArrayList<?>) intent.getSerializableExtra("arrRashi")).size());
        HoroScopeDetailActivity activity = detail(intent);
        assertEquals("कर्क", text(activity.binding.tvRashiName));
        assertEquals("22 जून - 22 जुलाई", text(activity.binding.tvRashiRange));
        assertEquals(R.drawable.cancer, shadowOf(activity.binding.ivRashi.getDrawable()).getCreatedFromResId());

        // the header's back closes the horoscope screen
        FragmentActivity main = f.requireActivity();
        f.binding.header.backBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("HoroscopeFragment"));
    }

    @Test
    public void birthDateIsStoredAndOpensMyRashi() throws Exception {
        HoroscopeFragment f = openTile();
        assertEquals(View.GONE, f.binding.btnShowRashi.getVisibility());
        f.binding.etDatePicker.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(1990, 7, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals("5-8-1990", session.getDob());
        assertEquals("8-5", session.prefs.getString("month_date", ""));
        assertEquals("AUGUST 1990", session.getSavedDate());
        assertEquals("5-8-1990", text(f.binding.etDatePicker));
        assertEquals(4, next(HoroScopeDetailActivity.class).getIntExtra("rashId", 0));

        // back on the screen later: the saved date and the button to my rashi
        HoroscopeFragment again = openTile();
        assertEquals("AUGUST 1990", text(again.binding.etDatePicker));
        assertEquals(View.VISIBLE, again.binding.btnShowRashi.getVisibility());
        again.binding.btnShowRashi.performClick();
        assertEquals("सिंह", text(detail(next(HoroScopeDetailActivity.class)).binding.tvRashiName));
    }

    @Test
    public void birthDatesFallInTheirSignsAcrossTheYearsTurn() throws Exception {
        HoroscopeFragment f = openTile();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        String[] dates = {"3-21", "4-20", "4-21", "6-21", "7-1", "12-25", "1-5", "1-20", "3-20"};
        int[] signs = {1, 2, 2, 3, 5, 10, 10, 11, 12};
        for (int i = 0; i < dates.length; i++) {
            session.editor.putString("month_date", dates[i]).commit();
            f.binding.btnShowRashi.performClick();
            assertEquals(dates[i], signs[i], next(HoroScopeDetailActivity.class).getIntExtra("rashId", 0));
        }
    }

    @Test
    public void surveyAnswerAsksForLoginThenIsSent() throws Exception {
        HoroscopeFragment f = openTile();
        TestHost.idleUntil(() -> f.surveys.size() == 2);
        assertEquals(View.VISIBLE, f.binding.surveyCard.getVisibility());
        assertEquals("क्या आपको दैनिक राशिफल उपयोगी लगता है?", text(f.binding.tvSurvey));
        assertEquals(2, f.binding.tabRecycler.getAdapter().getItemCount());

        f.binding.relYes.performClick();
        next(LoginActivity.class);
        assertEquals("SurveyLoginRequired", AppGlobals.testingConfigValue);
        assertEquals(0, f.surveyPosition);

        login("9876543210");
        f.binding.relYes.performClick();
        assertEquals("क्या आप ऐप में और कथाएँ सुनना चाहेंगे?", text(f.binding.tvSurvey));
        // the answer reached the server: that survey is no longer offered to this user
        TestHost.idleUntil(() -> {
            HoroscopeFragment again;
            try {
                again = openTile();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            TestHost.idleUntil(() -> again.surveys.size() > 0);
            return again.surveys.size() == 1 && again.surveys.get(0).getId() == 2;
        });
    }

    @Test
    public void lastSurveyAnsweredThanksAndRestsTheCardForFourDays() throws Exception {
        login("9876543211");
        HoroscopeFragment f = openTile();
        TestHost.idleUntil(() -> f.surveys.size() == 2);
        f.binding.relNo.performClick();
        f.binding.crossRound.performClick();
        assertEquals(View.VISIBLE, f.binding.tvThanks.getVisibility());
        assertEquals(View.INVISIBLE, f.binding.relYes.getVisibility());
        TestHost.idleUntil(() -> f.binding.surveyCard.getVisibility() == View.GONE);
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals(f.targetCalendar.getTimeInMillis(), session.getSessionTime());

        HoroscopeFragment later = openTile();
        assertEquals(View.GONE, later.binding.surveyCard.getVisibility());
        assertFalse(later.dateCrossed);
        assertEquals(0, later.surveys.size());
    }

    @Test
    public void detailTabsShowTheSignsFourReadings() throws Exception {
        HoroScopeDetailActivity activity = detail(cardOf(openTile(), 4));
        assertEquals(4, activity.binding.tabLayout.getTabCount());
        TextView[] texts = {tab(activity, TodaysHoroscopeFragment.class).binding.tvTodaysHoroscope,
                tab(activity, WeeklyHoroscopeFragment.class).binding.tvWeeklyHoroscope,
                tab(activity, MonthlyHoroscopeFragment.class).binding.monthlyHoroscope,
                tab(activity, YearlyHoroscopeFragment.class).binding.tvYearlyHoroscope};
        String[] periods = {"आज", "इस सप्ताह", "इस माह", "इस वर्ष"};
        for (int i = 0; i < 4; i++) {
            TextView text = texts[i];
            TestHost.idleUntil(() -> text.getText().length() > 0);
            assertTrue(text(text).startsWith("सिंह"));
            assertTrue(text(text).contains(periods[i]));
        }

        // no Hindi voice on this device: the read-aloud controls stay hidden
        enginesReady();
        assertEquals(View.GONE, tab(activity, TodaysHoroscopeFragment.class).binding.relSpeech.getVisibility());
        assertEquals(View.GONE, tab(activity, YearlyHoroscopeFragment.class).binding.relSpeech.getVisibility());

        LocalDate before = LocalDate.now();
        activity.binding.tabLayout.getTabAt(2).select();
        LocalDate after = LocalDate.now();
        assertEquals(2, activity.binding.viewpager.getCurrentItem());
        DateTimeFormatter month = DateTimeFormatter.ofPattern("MMMM yyyy");
        String label = text(activity.binding.tvDateChanger);
        assertTrue(label, label.equals(month.format(before)) || label.equals(month.format(after)));
        activity.binding.viewpager.setCurrentItem(3);
        assertEquals(3, activity.binding.tabLayout.getSelectedTabPosition());
        assertTrue(text(activity.binding.tvDateChanger).matches("\\d{4}"));
    }

    @Test
    public void readAloudHandsTheTabsTextToSpeechOneAtATime() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("hi"));
        HoroScopeDetailActivity activity = detail(cardOf(openTile(), 0));
        TodaysHoroscopeFragment today = tab(activity, TodaysHoroscopeFragment.class);
        WeeklyHoroscopeFragment week = tab(activity, WeeklyHoroscopeFragment.class);
        TestHost.idleUntil(() -> today.binding.tvTodaysHoroscope.length() > 0 && week.binding.tvWeeklyHoroscope.length() > 0);
        enginesReady();
        assertEquals(View.VISIBLE, today.binding.relSpeech.getVisibility());

        today.binding.ivSpeechSound.performClick();
        assertTrue(TodaysHoroscopeFragment.speaking);
        assertEquals(text(today.binding.tvTodaysHoroscope), shadowOf(TodaysHoroscopeFragment.speech).getLastSpokenText());
        assertEquals(new Locale("hi", "IN"), shadowOf(TodaysHoroscopeFragment.speech).getCurrentLanguage());

        activity.binding.tabLayout.getTabAt(1).select();
        week.binding.ivSpeechSound.performClick();
        assertTrue(WeeklyHoroscopeFragment.speaking);
        assertFalse(TodaysHoroscopeFragment.speaking);
        assertTrue(shadowOf(TodaysHoroscopeFragment.speech).isStopped());
        assertEquals(text(week.binding.tvWeeklyHoroscope), shadowOf(WeeklyHoroscopeFragment.speech).getLastSpokenText());

        week.binding.ivSpeechSound.performClick();
        assertFalse(WeeklyHoroscopeFragment.speaking);
        assertTrue(shadowOf(WeeklyHoroscopeFragment.speech).isStopped());
    }

    @Test
    public void yearlyReadingIsSpokenInPiecesAndTheDateChangerSilencesAll() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("hi"));
        HoroScopeDetailActivity activity = detail(cardOf(openTile(), 11));
        YearlyHoroscopeFragment year = tab(activity, YearlyHoroscopeFragment.class);
        MonthlyHoroscopeFragment month = tab(activity, MonthlyHoroscopeFragment.class);
        TestHost.idleUntil(() -> year.binding.tvYearlyHoroscope.length() > 80 && month.binding.monthlyHoroscope.length() > 0);
        enginesReady();

        activity.binding.tabLayout.getTabAt(3).select();
        year.binding.ivSpeechSound.performClick();
        String spoken = String.join("", shadowOf(YearlyHoroscopeFragment.textToSpeech).getSpokenTextList());
        assertEquals(text(year.binding.tvYearlyHoroscope), spoken);
        assertEquals(80, shadowOf(YearlyHoroscopeFragment.textToSpeech).getSpokenTextList().get(0).length());
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(YearlyHoroscopeFragment.textToSpeech).getQueueMode());

        activity.binding.tabLayout.getTabAt(2).select();
        month.binding.speechSound.performClick();
        assertTrue(MonthlyHoroscopeFragment.speechReady);
        assertTrue(shadowOf(YearlyHoroscopeFragment.textToSpeech).isStopped());
        assertEquals(text(month.binding.monthlyHoroscope), shadowOf(MonthlyHoroscopeFragment.textToSpeech).getLastSpokenText());

        // the date changer goes back to choose again: every tab's speech flag is cleared
        activity.binding.changeLinearLayout.performClick();
        assertFalse(MonthlyHoroscopeFragment.speechReady);
        assertFalse(YearlyHoroscopeFragment.isSpeaking);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondTapOnTheYearlySpeakerStopsIt() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("hi"));
        HoroScopeDetailActivity activity = detail(cardOf(openTile(), 11));
        YearlyHoroscopeFragment year = tab(activity, YearlyHoroscopeFragment.class);
        TestHost.idleUntil(() -> year.binding.tvYearlyHoroscope.length() > 80);
        enginesReady();
        activity.binding.tabLayout.getTabAt(3).select();
        year.binding.ivSpeechSound.performClick();
        year.binding.ivSpeechSound.performClick();
        assertFalse(YearlyHoroscopeFragment.isSpeaking);
        assertTrue(shadowOf(YearlyHoroscopeFragment.textToSpeech).isStopped());
    }

    @Test
    public void sharedSignLinkOpensThatSignsDetail() throws Exception {
        HoroScopeDetailActivity activity = detail(cardOf(openTile(), 7));
        activity.binding.tool.shareBtn.performClick();
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String url = send.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("https://horoscope-app.example/sign-detail?id=8&utm_source=app&utm_medium=in", url);

        HoroScopeDetailActivity opened = detail(link(url));
        assertEquals("वृश्चिक", text(opened.binding.tvRashiName));
        assertEquals(R.drawable.scorpio, shadowOf(opened.binding.ivRashi.getDrawable()).getCreatedFromResId());
        WeeklyHoroscopeFragment week = tab(opened, WeeklyHoroscopeFragment.class);
        TestHost.idleUntil(() -> week.binding.tvWeeklyHoroscope.length() > 0);
        assertTrue(text(week.binding.tvWeeklyHoroscope).startsWith("वृश्चिक"));

        // a link without a sign, or with one that is no number, goes to the main screen
        detail(link("https://horoscope-app.example/sign-detail"));
        next(MainActivity.class);
        detail(link("https://horoscope-app.example/sign-detail?id=abc"));
        next(MainActivity.class);
    }

    @Test
    public void detailHasABannerAndLeavesWithoutAnAdWhenNoneLoaded() throws Exception {
        HoroScopeDetailActivity activity = detail(cardOf(openTile(), 1));
        TestHost.idleUntil(() -> activity.binding.adContainerView.getChildAt(0) instanceof AdView);
        assertNull(HoroScopeDetailActivity.interstitialAd);
        activity.binding.tool.backBtn.performClick();
        assertTrue(activity.isFinishing());

        HoroScopeDetailActivity second = detail(link("https://horoscope-app.example/sign-detail?id=2"));
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void offlineDetailShowsRetryWhichBuildsTheTabs() throws Exception {
        Intent intent = cardOf(openTile(), 2);
        offline(true);
        HoroScopeDetailActivity activity = detail(intent);
        assertEquals(View.VISIBLE, activity.binding.linTryAgain.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.lins.getVisibility());
        assertEquals(0, activity.binding.tabLayout.getTabCount());
        activity.binding.btnRetry.performClick();
        assertEquals(0, activity.binding.tabLayout.getTabCount());

        offline(false);
        activity.binding.btnRetry.performClick();
        assertEquals(View.VISIBLE, activity.binding.lins.getVisibility());
        assertEquals(4, activity.binding.tabLayout.getTabCount());
        assertEquals("मिथुन", text(activity.binding.tvRashiName));
        layout(activity);
        TodaysHoroscopeFragment today = tab(activity, TodaysHoroscopeFragment.class);
        TestHost.idleUntil(() -> today.binding.tvTodaysHoroscope.length() > 0);
    }

    @Test
    public void aReadingThatFailsShowsItsTabsRetryWhichLoadsIt() throws Exception {
        Intent intent = cardOf(openTile(), 5);
        HoroScopeDetailActivity activity;
        try {
            serverDown(true);
            activity = detail(intent);
            TodaysHoroscopeFragment today = tab(activity, TodaysHoroscopeFragment.class);
            WeeklyHoroscopeFragment week = tab(activity, WeeklyHoroscopeFragment.class);
            MonthlyHoroscopeFragment month = tab(activity, MonthlyHoroscopeFragment.class);
            YearlyHoroscopeFragment year = tab(activity, YearlyHoroscopeFragment.class);
            TestHost.idleUntil(() -> today.binding.noInternet.tryAgainLayout.getVisibility() == View.VISIBLE
                    && today.binding.container.getVisibility() == View.GONE
                    && week.binding.container.getVisibility() == View.GONE
                    && month.binding.monthlyHoroscope.getVisibility() == View.INVISIBLE
                    && year.binding.container.getVisibility() == View.GONE);
        } finally {
            serverDown(false);
        }
        HoroScopeDetailActivity shown = activity;
        TodaysHoroscopeFragment today = tab(shown, TodaysHoroscopeFragment.class);
        WeeklyHoroscopeFragment week = tab(shown, WeeklyHoroscopeFragment.class);
        MonthlyHoroscopeFragment month = tab(shown, MonthlyHoroscopeFragment.class);
        YearlyHoroscopeFragment year = tab(shown, YearlyHoroscopeFragment.class);
        today.binding.noInternet.retryButton.performClick();
        week.binding.noInternet.retryButton.performClick();
        month.binding.noInternetBinding.retryButton.performClick();
        year.binding.noInternet.retryButton.performClick();
        TestHost.idleUntil(() -> today.binding.tvTodaysHoroscope.length() > 0 && week.binding.tvWeeklyHoroscope.length() > 0
                && month.binding.monthlyHoroscope.length() > 0 && year.binding.tvYearlyHoroscope.length() > 0);
        assertEquals(View.VISIBLE, today.binding.container.getVisibility());
        assertEquals(View.VISIBLE, week.binding.container.getVisibility());
        assertEquals(View.VISIBLE, month.binding.monthlyHoroscope.getVisibility());
        assertEquals(View.VISIBLE, year.binding.tvYearlyHoroscope.getVisibility());
        assertTrue(text(year.binding.tvYearlyHoroscope).startsWith("कन्या"));
    }
}
