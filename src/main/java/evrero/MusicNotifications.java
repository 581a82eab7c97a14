/*
 * Builds and posts a media-style playback notification for a track given as one of four model
 * types. Each call creates three broadcast PendingIntents aimed at NotificationBroadcast and
 * starts a Picasso prefetch of the track image. It then builds the notification with previous,
 * play and next actions, stores it in the static field, attaches a tap intent that opens
 * MainActivity, and posts it under id 1. The four branches differ in model type, image URL prefix
 * and title getter, and the first omits setOngoing(false).
 */
package evrero;

import constants.AppConstants;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.java.notification.NotificationBroadcast;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;
import com.elnevo.hindicalender.kotlin.datamodel.rough.DataPoojaRespo;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public final class MusicNotifications {

    /**
     * Written by every showMusicNotification call and read by setMainActivityIntent. It is null
     * until the first call.
     */
    public static Notification notification;

    /** showMusicNotification under the name the mini player's play/pause listeners call. */
    public static void updateNotification(Context context, Object object, int playBtn) {
        showMusicNotification(context, object, playBtn);
    }

    /**
     * object must be a MandirSoundsModel, Almerex, DataPoojaRespo or DataSound. Anything else
     * reaches the DataSound branch: another type throws ClassCastException there, and null throws
     * NullPointerException at getImage. playBtn sets only the icon of the middle action.
     */
    public static void showMusicNotification(final Context context, Object object, int playBtn) {

        NotificationManagerCompat notificationManager2 = NotificationManagerCompat.from(context);

        // create intent for previous button
        Intent prevButtonInt = new Intent(context, NotificationBroadcast.class);
        prevButtonInt.setAction("action_previous");
        // The three broadcasts share request code 0 and one receiver class, so only their distinct
        // actions keep them from matching a single PendingIntent. On API 26 and later they are
        // also immutable.
        PendingIntent proPrev = PendingIntent.getBroadcast(context, 0, prevButtonInt, Build.VERSION.SDK_INT>=Build.VERSION_CODES.O?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);

        // create intent for play button
        Intent pauseButtonInt = new Intent(context, NotificationBroadcast.class);
        // The middle action always sends action_play; only its icon, taken from playBtn, varies
        // between calls.
        String stateStatus = "action_play";
        pauseButtonInt.setAction(stateStatus);
        final PendingIntent proPause = PendingIntent.getBroadcast(context, 0, pauseButtonInt, Build.VERSION.SDK_INT>=Build.VERSION_CODES.O?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);

        // create intent for next button
        Intent nextButtonInt = new Intent(context, NotificationBroadcast.class);
        nextButtonInt.setAction("action_next");
        final PendingIntent proNext = PendingIntent.getBroadcast(context, 0, nextButtonInt, Build.VERSION.SDK_INT>=Build.VERSION_CODES.O?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);

        // the image load result is ignored
        Callback imageCallback = new Callback() {
            @Override
            public final void onSuccess() {
            }

            @Override
            public final void onError(Exception e) {
            }
        };


        if (object instanceof MandirSoundsModel) {
            MandirSoundsModel model = (MandirSoundsModel) object;

            // fetch only downloads the image into Picasso's cache in the background. The
            // notification built below never displays it.
            Picasso.get().load(AppConstants.MANDIR_IMAGE_URL + model.getImage()).fetch(imageCallback);

            // On API 26 and later the notification is shown only if a channel with this id has
            // already been created.
            String channelId = "musicChannel90";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.latest_logo);
            builder.setContentTitle(model.getPoojaName());
            builder.setContentText(model.getPoojaName());
            builder.setColor(context.getResources().getColor(R.color.darkColor));
            builder.setColorized(true);
            builder.setAutoCancel(true);
            // Reposting under the same id alerts only the first time, so later updates for
            // play/pause or track changes stay silent.
            builder.setOnlyAlertOnce(true);
            // -1 is NotificationCompat.PRIORITY_LOW. It matters only below API 26; from API 26 on,
            // the channel's importance governs instead.
            builder.setPriority(-1);
            builder.addAction(R.drawable.prev, "Previous", proPrev);
            builder.addAction(playBtn, "Play", proPause);
            builder.addAction(R.drawable.next_xml_img, "Next", proNext);

            MediaStyle style = new MediaStyle();
            // The indexes refer to actions in the order they were added: 0 previous, 1 play, 2
            // next. Reordering the addAction calls changes the compact view.
            style.setShowActionsInCompactView(0, 1, 2);

            builder.setStyle(style);
            // The static field must be set before setMainActivityIntent runs, because that method
            // reads it.
            notification = builder.build();

            // Runs after build and before notify, so the tap intent is already on the notification
            // that gets posted.
            setMainActivityIntent(context);
            // Fixed id 1 makes each call replace the previous playback notification instead of
            // adding a second one.
            notificationManager2.notify(1, notification);
        } else if (object instanceof Almerex) {
            Almerex model = (Almerex) object;

            Picasso.get().load(AppConstants.ALMEREX_IMAGE_URL + model.getImage()).fetch(imageCallback);

            String channelId = "musicChannel90";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.latest_logo);
            builder.setContentTitle(model.getName());
            builder.setContentText(model.getName());
            builder.setColor(context.getResources().getColor(R.color.darkColor));
            builder.setColorized(true);
            builder.setAutoCancel(true);
            builder.setOngoing(false);
            builder.setOnlyAlertOnce(true);
            builder.setPriority(-1);
            builder.addAction(R.drawable.prev, "Previous", proPrev);
            builder.addAction(playBtn, "Play", proPause);
            builder.addAction(R.drawable.next_xml_img, "Next", proNext);

            MediaStyle style = new MediaStyle();
            style.setShowActionsInCompactView(0, 1, 2);

            builder.setStyle(style);
            notification = builder.build();

            setMainActivityIntent(context);
            notificationManager2.notify(1, notification);
        } else if (object instanceof DataPoojaRespo) {
            DataPoojaRespo model = (DataPoojaRespo) object;

            Picasso.get().load(AppConstants.SOUND_IMAGE_URL + model.getImage()).fetch(imageCallback);

            String channelId = "musicChannel90";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.latest_logo);
            builder.setContentTitle(model.getName());
            builder.setContentText(model.getName());
            builder.setColor(context.getResources().getColor(R.color.darkColor));
            builder.setColorized(true);
            builder.setAutoCancel(true);
            builder.setOngoing(false);
            builder.setOnlyAlertOnce(true);
            builder.setPriority(-1);
            builder.addAction(R.drawable.prev, "Previous", proPrev);
            builder.addAction(playBtn, "Play", proPause);
            builder.addAction(R.drawable.next_xml_img, "Next", proNext);

            MediaStyle style = new MediaStyle();
            style.setShowActionsInCompactView(0, 1, 2);

            builder.setStyle(style);
            notification = builder.build();

            setMainActivityIntent(context);
            notificationManager2.notify(1, notification);
        } else {
            DataSound model = (DataSound) object;

            Picasso.get().load(AppConstants.SOUND_IMAGE_URL + model.getImage()).fetch(imageCallback);

            String channelId = "musicChannel90";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.latest_logo);
            builder.setContentTitle(model.getName());
            builder.setContentText(model.getName());
            builder.setColor(context.getResources().getColor(R.color.darkColor));
            builder.setColorized(true);
            builder.setAutoCancel(true);
            builder.setOngoing(false);
            builder.setOnlyAlertOnce(true);
            builder.setPriority(-1);
            builder.addAction(R.drawable.prev, "Previous", proPrev);
            builder.addAction(playBtn, "Play", proPause);
            builder.addAction(R.drawable.next_xml_img, "Next", proNext);

            MediaStyle style = new MediaStyle();
            style.setShowActionsInCompactView(0, 1, 2);

            builder.setStyle(style);
            notification = builder.build();

            setMainActivityIntent(context);
            notificationManager2.notify(1, notification);
        }

    }


    /**
     * Sets contentIntent on the last built notification, so calling it before any
     * showMusicNotification throws NullPointerException. SINGLE_TOP with CLEAR_TOP brings an
     * existing MainActivity forward and closes the activities above it, instead of starting a
     * second copy.
     */
    public static void setMainActivityIntent(Context context) {
        Intent promptIntent = new Intent(context, MainActivity.class);
        promptIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent promptPendingIntent = PendingIntent.getActivity(context, 0, promptIntent, Build.VERSION.SDK_INT>=Build.VERSION_CODES.O?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);
        // The field is written on an already built object, so it takes effect only because notify
        // is called afterwards.
        MusicNotifications.notification.contentIntent = promptPendingIntent;
    }
}
