package com.elnevo.hindicalender.java.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.MandirFragment;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.NotificationListActivity;
import com.elnevo.hindicalender.java.model.NotificationModel;
import com.elnevo.hindicalender.java.notification.NotificationBroadcast;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushShowsNotificationOpeningFeedStoresItAndShowsRedDot() {
        MainActivity.redDotView = new ImageView(app);
        MainActivity.redDotView.setVisibility(View.GONE);
        RemoteMessage message = new RemoteMessage.Builder("app@fcm.example")
                .addData("feedId", "7").addData("Type", "feed")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "New feed").addData("gcm.n.body", "Read it").build();
        Robolectric.setupService(FirebaseMessageReceiver.class).onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(FeedsDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("7", opens.getStringExtra("notification"));
        assertEquals(View.VISIBLE, MainActivity.redDotView.getVisibility());
        assertEquals("New feed", new SessionManager(app).getNotifications().get(0).getTitle());
    }

    @Test
    public void mediaButtonsSkipAndToggleTheMandirPlayer() {
        MainActivity.pendingMessage = "mandir";
        MandirFragment.instance = new MandirFragment();
        MandirFragment.exoPlayer = new SimpleExoPlayer.Builder(app).build();
        MandirFragment.exoPlayer.setMediaItems(Arrays.asList(MediaItem.fromUri("https://cdn.example/a.mp3"), MediaItem.fromUri("https://cdn.example/b.mp3")));
        app.sendBroadcast(new Intent(app, NotificationBroadcast.class).setAction("action_next"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MandirFragment.exoPlayer.getCurrentWindowIndex());
        app.sendBroadcast(new Intent(app, NotificationBroadcast.class).setAction("action_play"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!MandirFragment.isFirstLoad && !MandirFragment.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void inboxListsStoredMessagesAndOpensTheFeed() {
        SessionManager store = new SessionManager(app);
        store.editor.putString(SessionManager.KEY_NOTIFICATIONS, new Gson().toJson(Arrays.asList(new NotificationModel("Diwali feed", "9")))).commit();
        NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.notificationRecycler);
        list.measure(0, 0); list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("notification"));
    }

    @Test
    public void emptyInboxShowsNoNotificationText() {
        NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.tvNoNotification).getVisibility());
    }
}
