/*
 * Turns each incoming Firebase push message into a system notification and adds it to a JSON list
 * of notifications kept through SessionManager. onMessageReceived first posts ImageShowRunnable to
 * the main thread to show the red-dot badge. It then reads data keys to choose what a tap opens:
 * the feed detail screen when a feedId is present, otherwise MainActivity. The shown title and
 * body come from the message's notification payload, not the data map. The message and feedId
 * fields are overwritten on every call, and the stored list is rewritten with the newest entry
 * first.
 */
package com.elnevo.hindicalender.java.service;

import constants.AppConstants;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import session.SessionManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.model.NotificationModel;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import calendar.db.CalendarDatabase;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    public ArrayList<NotificationModel> notifications;
    public SessionManager notificationStore;
    public String feedId;
    public String message;

    // Handles an incoming push message: shows a notification and stores it in the local list.
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Firebase does not call onMessageReceived on the main thread, so the view change is
        // handed to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ImageShowRunnable());
        new CalendarDatabase(this);
        notificationStore = new SessionManager(this);
        Objects.toString(remoteMessage.getData());
        Map<String, String> notificationData = remoteMessage.getData();
        String fragment = notificationData.getOrDefault("fragment", null);
        String title;
        String body;
        // getOrDefault gives null when a key is absent, and keys match case-sensitively, so
        // "Message" and "message" are different keys.
        message = notificationData.getOrDefault("Message", null);
        title = notificationData.getOrDefault("Title", null);
        feedId = notificationData.getOrDefault("feedId", null);
        String type = notificationData.getOrDefault("Type", null);
        String id = notificationData.getOrDefault("Id", null);
        // Set by one of the branches below.
        Intent intent = null;
        // A non-empty feedId opens that feed's detail screen. A missing or empty one opens MainActivity
        // with the message text.
        if (feedId != null && !feedId.equalsIgnoreCase("")) {
            if (!feedId.equalsIgnoreCase("")) {
                AppConstants.launchSource = "notification";
                intent = new Intent(this, FeedsDetailActivity.class);
                intent.putExtra("notification", feedId);
            }
        } else {
            intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("notification", message);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Android ignores extras when it matches PendingIntents. With request code 0 and
        // FLAG_UPDATE_CURRENT, a later message aimed at the same activity reuses this
        // PendingIntent and replaces its extras with the newest feedId or message.
        PendingIntent pendingIntent1 = PendingIntent.getActivity(this, 0, intent, android.os.Build.VERSION.SDK_INT >= 26 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        title = remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null && !remoteMessage.getNotification().getTitle().equalsIgnoreCase("") ? remoteMessage.getNotification().getTitle() : "";
        body = remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null && !remoteMessage.getNotification().getBody().equalsIgnoreCase("") ? remoteMessage.getNotification().getBody() : "";
        String channelId = "notification_channel";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        // The pattern is in milliseconds and alternates waiting and vibrating, starting with a
        // one-second wait. From Android O on, the channel's settings decide vibration instead.
        notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setContentIntent(pendingIntent1);
        NotificationManager updateNotification = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O on, a notification posted to a channel that does not exist is not shown.
        // Creating the same channel id again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updateNotification.createNotificationChannel(new NotificationChannel(channelId, "Shubh Calendar Notification", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        updateNotification.notify(0, notificationBuilder.build());
        notifications = new ArrayList<>();
        // Only messages with a notification payload are stored. The new entry goes first and the
        // saved entries follow, so the list is newest-first and is never trimmed.
        if (remoteMessage.getNotification() != null) {
            notifications.add(new NotificationModel(remoteMessage.getNotification().getTitle(), feedId));
            notifications.addAll(notificationStore.getNotifications());
            String json = new Gson().toJson(notifications);
            notificationStore.editor.putString(SessionManager.KEY_NOTIFICATIONS, json);
            notificationStore.editor.commit();
        }
    }
}
