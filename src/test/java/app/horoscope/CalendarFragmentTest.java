package app.horoscope;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import calendar.db.CalendarDatabase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.MuhuratActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calendar screen (home tile 1): month image, month cards, navigation, purchase card, back. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity activity;

    @Before
    public void backend() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
    }

    /** Opens the calendar from the main screen's home tile 1, as a user does. */
    private CalendarFragment open() {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        List<Fragment> before = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        RecyclerView home = activity.findViewById(R.id.homeRecycler);
        TestHost.idleUntil(() -> home.findViewHolderForAdapterPosition(1) != null);
        home.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestHost.idleUntil(() -> opened(before) != null && opened(before).isResumed());
        return opened(before);
    }

    private CalendarFragment opened(List<Fragment> before) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalendarFragment && !before.contains(f)) {
                return (CalendarFragment) f;
            }
        }
        return null;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** data[0].name (or category) of the stand-in's answer for the month's card. */
    private String served(String endpoint, String month, String field) throws Exception {
        try (InputStream in = new URL("https://api.service.example/api/" + endpoint + "/" + month + "/calendar_main").openStream()) {
            String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            return new JSONObject(body).getJSONArray("data").getJSONObject(0).getString(field);
        }
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void monthImageComesFromTheBackendAndIsStored() {
        CalendarFragment f = open();
        TestHost.idleUntil(() -> f.binding.ivCalendar.getDrawable() != null);
        assertEquals(f.formatMonthYear(f.today), text(f.binding.monthYearTV));
        assertTrue(new CalendarDatabase(app).getCalendars(f.currentYear).size() >= 12);
    }

    @Test
    public void monthCardsShowTheMonthsEntries() throws Exception {
        CalendarFragment f = open();
        TestHost.idleUntil(() -> f.binding.tvPanchangDate.getText().length() > 0
                && f.binding.tvMuhuratName.getText().length() > 0);
        assertEquals(served("get-recent-holiday", f.yearMonthKey, "name"), text(f.binding.tvHolidayName));
        assertEquals(served("get-recent-festival", f.yearMonthKey, "name"), text(f.binding.tvFestivalName));
        assertEquals(served("get-recent-muhrat", f.yearMonthKey, "category"), text(f.binding.tvMuhuratName));
        assertTrue(new CalendarDatabase(app).isRecentHolidayExist(served("get-recent-holiday", f.yearMonthKey, "id")));
    }

    @Test
    public void withinEightHoursTheCardsComeFromTheCache() {
        CalendarFragment first = open();
        TestHost.idleUntil(() -> first.binding.tvHolidayName.getText().length() > 0);
        new CalendarDatabase(app).getWritableDatabase().execSQL("UPDATE RecentHoliday SET recent_holiday_name=?", new Object[]{"कैश"});
        CalendarFragment again = open();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("कैश", text(again.binding.tvHolidayName));
    }

    @Test
    public void offlineWithoutACacheShowsRetryAndRetryReloads() {
        setOnline(false);
        CalendarFragment f = open();
        assertEquals(View.VISIBLE, f.binding.cardRetryLayout.cardRetry.getVisibility());
        assertEquals(View.GONE, f.binding.cardHolidays.getVisibility());
        setOnline(true);
        f.binding.cardRetryLayout.cardRetry.performClick();
        TestHost.idleUntil(() -> f.binding.tvHolidayName.getText().length() > 0);
        assertEquals(View.VISIBLE, f.binding.cardHolidays.getVisibility());
        assertEquals(View.GONE, f.binding.cardRetryLayout.cardRetry.getVisibility());
    }

    @Test
    public void nextAndPreviousMonthReloadTheCards() {
        CalendarFragment f = open();
        TestHost.idleUntil(() -> f.binding.tvHolidayDate.getText().length() > 0 && f.binding.ivCalendar.getDrawable() != null);
        String shown = text(f.binding.monthYearTV);
        f.binding.ivNextMonth.performClick();
        TestHost.idleUntil(() -> !text(f.binding.tvHolidayDate).endsWith(shown));
        String next = text(f.binding.monthYearTV);
        assertNotEquals(shown, next);
        assertTrue(text(f.binding.tvHolidayDate).endsWith(next));
        f.binding.ivPreviousMonth.performClick();
        TestHost.idleUntil(() -> text(f.binding.tvHolidayDate).endsWith(shown));
        assertEquals(shown, text(f.binding.monthYearTV));
    }

    @Test
    public void cardTapsOpenTheListScreens() {
        CalendarFragment f = open();
        View[] cards = {f.binding.cardHolidays, f.binding.cardFestival, f.binding.cardMuhurat, f.binding.cardPanchang};
        Class<?>[] screens = {HolidaysActivity.class, HolidaysActivity.class, MuhuratActivity.class, MuhuratActivity.class};
        String[] extras = {"holiday", "festival", "Muhurat", "Panchang"};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(extras[i], started.getStringExtra("fromCalendar"));
        }
    }

    @Test
    public void addNoteAsksForLoginFirst() {
        CalendarFragment f = open();
        f.binding.cardAddNote.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        new SessionManager(app).setLoginState(1);
        f.binding.cardAddNote.performClick();
        assertEquals(NotesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyCardWithoutAProductFromPlayBilling() {
        CalendarFragment f = open();
        assertEquals(View.VISIBLE, f.binding.buySubscription.getVisibility());
        f.binding.buySubscription.performClick();
        assertNull(f.productDetails);
        assertEquals("Product Id is null", ShadowToast.getTextOfLatestToast());
        assertTrue(!new SessionManager(app).isPremium());
    }

    @Test
    public void paidPurchaseMakesAPremiumMemberAndDoneGoesHome() throws Exception {
        CalendarFragment f = open();
        Purchase paid = new Purchase("{\"productId\":\"com.elnevo.calendar\",\"purchaseToken\":\"t\",\"purchaseState\":1}", "s");
        f.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(paid));
        assertTrue(new SessionManager(app).isPremium());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("You are premium member now", text(done.findViewById(R.id.tvSuccessfullySubmitted)));
        done.findViewById(R.id.clDoneDialog).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionLinkOpensTheSubscriptionScreenWhoseAnswerHidesTheBuyCard() {
        CalendarFragment f = open();
        f.binding.tvSubscription.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.storiesPlayerContainer);
        assertEquals("COMING_WITH_NEW_CALENDAR_FRAGMENT", shown.getArguments().getString("isComingFromLockObject"));
        SessionManager session = new SessionManager(app);
        session.setLoginState(1);
        session.setPremium(true);
        shown.requireView().findViewById(R.id.btnStartPremium).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, f.binding.buySubscription.getVisibility());
    }

    @Test
    public void backClosesTheCalendar() {
        CalendarFragment f = open();
        assertTrue(f.binding.header.actionButton.isShown());
        f.binding.header.actionButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NewCalendarFragment"));
        open();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NewCalendarFragment"));
    }

    @Test
    public void nativeAdDoesNotFill() {
        CalendarFragment f = open();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, f.binding.nativeAdContainer.getVisibility());
        assertEquals(0, f.binding.nativeAdContainer.getChildCount());
        assertNotNull(f.ritualsDialog);
    }
}
