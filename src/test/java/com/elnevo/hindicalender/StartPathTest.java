package com.elnevo.hindicalender;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.almerex.AlmerexPlayerFragment;
import app.almerex.GeetaTest;
import app.almerex.ReadAlmerexGeetaFragment;
import app.horoscope.FeedFragment;
import app.player.StoriesPlayerFragment;

import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.SplashScreen;
import com.elnevo.hindicalender.java.fragments.HomeFragment;
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;
import com.google.android.gms.ads.AdView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start path as a user reaches it: the launcher (SplashScreen) and its routing, the main screen
 * (MainActivity) and its HomeFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private static final String PKG = "com.elnevo.hindicalender.";
    private android.app.Application app;

    @Before
    public void setUp() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void endPlayers() {
        GeetaTest.endPlayers();
    }

    /** Launches the splash with the given intent, waits out its 5 s and returns what it starts. */
    private Intent splash(Intent intent) {
        intent.setClassName(app, PKG + "java.activity.SplashScreen");
        Robolectric.buildActivity(SplashScreen.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity main() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return activity;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getString(R.string.app_name), 0);
    }

    private static String newestFeedTitle() throws Exception {
        try (InputStream in = new URL("https://feeds.example/api/get-feed-last/calendar_main").openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(body).getJSONArray("data").getJSONObject(0).getString("title");
        }
    }

    @Test
    public void plainLaunchReachesTheHomeScreenWithTenTiles() {
        Intent next = splash(new Intent(Intent.ACTION_MAIN));
        assertEquals(PKG + "java.activity.MainActivity", next.getComponent().getClassName());
        Activity main = main();
        RecyclerView tiles = main.findViewById(R.id.homeRecycler);
        assertEquals(10, tiles.getAdapter().getItemCount());
        // no window action bar over the screen's own title bar
        assertNull(((MainActivity) main).getSupportActionBar());
    }

    /** Subscribers skip the 5 s wait and the app-open ad. */
    @Test
    public void subscriberIsRoutedAtOnce() {
        new SessionManager(app).setSubscribed(true);
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app, PKG + "java.activity.SplashScreen");
        Robolectric.buildActivity(SplashScreen.class, intent).setup();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationOpensItsFeedOnce() {
        Intent next = splash(new Intent().putExtra("feedId", "7"));
        assertEquals(PKG + "java.activity.FeedsDetailActivity", next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("notification"));
        Intent again = splash(new Intent().putExtra("feedId", "7"));
        assertEquals(PKG + "java.activity.MainActivity", again.getComponent().getClassName());
    }

    /** The player the splash opens for a link. */
    private MyPlayerActivity player(String link) {
        Intent next = splash(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(PKG + "kotlin.modules.almerex.activity.MyPlayerActivity", next.getComponent().getClassName());
        return Robolectric.buildActivity(MyPlayerActivity.class, next).setup().get();
    }

    @Test
    public void almerexLinkOpensTheChapterPlayer() {
        GeetaTest.shown(player("https://calendar.example/almerex/1"), AlmerexPlayerFragment.class);
        TestHost.idleUntil(() -> AlmerexPlayerFragment.exoPlayer != null && AlmerexPlayerFragment.exoPlayer.getMediaItemCount() == 2);
    }

    @Test
    public void storiesLinkOpensTheStoriesPlayer() {
        StoriesPlayerFragment player = GeetaTest.shown(player("https://calendar.example/storiesModuleName/Bhajan"), StoriesPlayerFragment.class);
        assertEquals("Bhajan", player.getBinding().tvHeader.getText().toString());
    }

    @Test
    public void aLinkToNoKnownScreenOpensTheMainScreen() {
        Intent next = splash(new Intent(Intent.ACTION_VIEW, Uri.parse("https://calendar.example/other/1")));
        assertEquals(PKG + "java.activity.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void shlokLinkOpensTheChaptersShloks() {
        MyPlayerActivity activity = player("https://calendar.example/almerex_shlok/2");
        ReadAlmerexGeetaFragment read = GeetaTest.shown(activity, ReadAlmerexGeetaFragment.class);
        TestHost.idleUntil(() -> read.getBinding().rvRead.getAdapter() != null && read.getBinding().rvRead.getAdapter().getItemCount() == 3);
        TextView first = GeetaTest.row(activity, read.getBinding().rvRead, 0).findViewById(R.id.tvShlok);
        assertEquals("श्लोक 2.14", first.getText().toString());
    }

    /** The feed card asks the backend (a Volley request routed to the stand-in); offline it shows the cached feed. */
    @Test
    public void feedCardShowsTheNewestFeedAndOfflineTheCachedOne() throws Exception {
        String newest = newestFeedTitle();
        TextView title = main().findViewById(R.id.tvLatestFeed);
        TestHost.idleUntil(() -> newest.equals(title.getText().toString()));

        prefs().edit().putLong("next_fetch_time", 1).commit();
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:1");
        try {
            TextView offline = main().findViewById(R.id.tvLatestFeed);
            TestHost.idleUntil(() -> newest.equals(offline.getText().toString()));
        } finally {
            System.setProperty("app.backend", backend);
        }
    }

    @Test
    public void feedCardOpensTheFeeds() {
        MainActivity main = (MainActivity) main();
        main.findViewById(R.id.relFeeds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.storiesPlayerContainer) instanceof FeedFragment);
    }

    @Test
    public void offlineRetryShowsTheNoInternetDialog() {
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:1");
        try {
            Activity main = main();
            View retry = main.findViewById(R.id.btnRetry);
            TestHost.idleUntil(() -> retry.getVisibility() == View.VISIBLE);
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            retry.performClick();
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry));
        } finally {
            System.setProperty("app.backend", backend);
        }
    }

    @Test
    public void avatarOpensLoginWhenLoggedOut() {
        ImageView avatar = main().findViewById(R.id.user_profile);
        // the placeholder avatar is an image Picasso decodes
        TestHost.idleUntil(() -> avatar.getDrawable() != null);
        avatar.performClick();
        assertEquals(PKG + "java.activity.LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reminderIconOpensReminders() {
        main().findViewById(R.id.reminder).performClick();
        assertEquals(PKG + "kotlin.modules.reminder.activity.ReminderActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void holidaysTileOpensHolidays() {
        RecyclerView tiles = main().findViewById(R.id.homeRecycler);
        tiles.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(PKG + "java.activity.HolidaysActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Non-subscribers: a tap with no interstitial loaded (ads never fill) opens the item and keeps the ad turn for the next tap. */
    @Test
    public void tapWithoutAnInterstitialKeepsTheAdTurn() {
        RecyclerView tiles = main().findViewById(R.id.homeRecycler);
        HomeFragment.adClickCount = 0;
        tiles.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertEquals(0, HomeFragment.adClickCount);
        assertEquals(PKG + "java.activity.MuhuratActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The bottom banner loads for non-subscribers; the "notifyWholeApp" broadcast after subscribing hides it. */
    @Test
    public void bannerShowsUntilASubscriptionIsAnnounced() {
        View container = main().findViewById(R.id.ad_view_container);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("notifyWholeApp"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.view.ViewGroup) container).getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, container.getVisibility());

        new SessionManager(app).setSubscribed(true);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("notifyWholeApp"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
    }

    /** "Remind later" puts the next prompt three days on; until then the main screen asks no more. */
    @Test
    public void reviewPromptRemindLaterWaitsThreeDays() {
        main();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long days = Math.round((prefs().getLong("NEXT_DATE", 0) - System.currentTimeMillis()) / 86_400_000.0);
        assertEquals(3, days);
        main();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsTheExitDialogWithoutAnAdAndYesCloses() {
        Activity main = main();
        ((androidx.activity.ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, exit.findViewById(R.id.nativeAdContainer).getVisibility());
        exit.findViewById(R.id.tvYes).performClick();
        assertTrue(main.isFinishing());
    }

    /** Back from the background, AppClass shows the app-open ad: none has loaded (no fill), so it goes on and tries a load. */
    @Test
    public void returningToTheForegroundTriesTheAppOpenAd() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppClass appClass = (AppClass) app;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(appClass.adManager.loading);
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start();
        assertTrue(appClass.adManager.loading);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(appClass.adManager.loading);
    }
}
