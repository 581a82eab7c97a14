package com.elnevo.hindicalender.java.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.MandirFragment;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.NotificationListActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import evrero.MusicNotifications;
import session.SessionManager;

/** Push messages (FirebaseMessageReceiver), the red dot and the inbox it opens, and the media notification's buttons. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Delivers a push as FCM does; gcm.n.* keys make it a notification message, the rest is its data. */
    private void push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("app@fcm.example");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        Robolectric.setupService(FirebaseMessageReceiver.class).onMessageReceived(message.build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushShowsNotificationOpeningFeedStoresItAndShowsRedDot() {
        View redDot = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ivRedDot);
        assertEquals(View.GONE, redDot.getVisibility());
        push("feedId", "7", "Type", "feed", "gcm.n.e", "1", "gcm.n.title", "New feed", "gcm.n.body", "Read it");

        Intent opens = opens(shadowOf(notifications).getNotification(0));
        assertEquals(FeedsDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("7", opens.getStringExtra("notification"));
        assertEquals(View.VISIBLE, redDot.getVisibility());
        assertEquals("New feed", new SessionManager(app).getNotifications().get(0).getTitle());
    }

    /** The red dot opens the inbox; a feed message there opens its feed. */
    @Test
    public void redDotOpensTheInboxWhoseFeedMessageOpensItsFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        push("feedId", "9", "gcm.n.e", "1", "gcm.n.title", "Diwali feed");
        shadowOf(app).checkActivities(true);
        main.findViewById(R.id.ivRedDot).performClick();
        Intent inboxIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationListActivity.class.getName(), inboxIntent.getComponent().getClassName());

        NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class, inboxIntent).setup().get();
        RecyclerView list = inbox.findViewById(R.id.notificationRecycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Diwali feed", ((TextView) list.getChildAt(0).findViewById(R.id.notificationText)).getText().toString());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("notification"));
    }

    /** A data-only message without a feed: its notification opens the main screen with the message; it lights the dot but is not stored, so the inbox shows its empty text. */
    @Test
    public void dataOnlyMessageOpensMainAndLeavesTheInboxEmpty() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        push("Message", "Shubh Diwali", "Title", "Diwali");

        Intent opens = opens(shadowOf(notifications).getNotification(0));
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Shubh Diwali", opens.getStringExtra("notification"));

        main.findViewById(R.id.ivRedDot).performClick();
        NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.tvNoNotification).getVisibility());
    }

    @Test
    public void anEmptyFeedIdOpensMain() {
        push("feedId", "", "Message", "Shubh Diwali", "gcm.n.e", "1", "gcm.n.title", "Diwali");
        assertEquals(MainActivity.class.getName(), opens(shadowOf(notifications).getNotification(0)).getComponent().getClassName());
    }

    /** The mandir's media notification: its Next and Play buttons reach the mandir player through NotificationBroadcast; a tap opens the main screen. */
    @Test
    public void mediaButtonsSkipAndToggleTheMandirPlayer() throws Exception {
        MainActivity.pendingMessage = "mandir";
        MandirFragment.instance = new MandirFragment();
        MandirFragment.exoPlayer = new SimpleExoPlayer.Builder(app).build();
        MandirFragment.exoPlayer.setMediaItems(Arrays.asList(MediaItem.fromUri("https://cdn.example/a.mp3"), MediaItem.fromUri("https://cdn.example/b.mp3")));
        MandirSoundsModel aarti = new MandirSoundsModel();
        aarti.setPoojaName("Ganesh Aarti");
        aarti.setImage("ganesh.png");
        MusicNotifications.showMusicNotification(app, aarti, R.drawable.pause);

        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals(MainActivity.class.getName(), opens(shown).getComponent().getClassName());
        shown.actions[2].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MandirFragment.exoPlayer.getCurrentWindowIndex());
        shown.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!MandirFragment.isFirstLoad && !MandirFragment.exoPlayer.getPlayWhenReady());
        shown.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MandirFragment.exoPlayer.getPlayWhenReady());
        MandirFragment.exoPlayer.release();
    }

    @Test
    public void closingTheMainScreenCancelsTheMediaNotification() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MandirSoundsModel aarti = new MandirSoundsModel();
        aarti.setPoojaName("Ganesh Aarti");
        MusicNotifications.showMusicNotification(app, aarti, R.drawable.pause);
        main.pause().stop().destroy();
        assertNull(shadowOf(notifications).getNotification(1));
    }
}
