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

import notifications.NotificationBuilder;
import notifications.NotificationManager2;

import i1.b_2;

import images.ImageCallback;
import images.ImageLoader;

public final class MusicNotifications {

    public static Notification notification;

    public static void showMusicNotification(final Context context, Object object, int playBtn) {

        NotificationManager2 notificationManager2 = new NotificationManager2(context);

        // create intent for previous button
        Intent prevButtonInt = new Intent(context, NotificationBroadcast.class);
        prevButtonInt.setAction("action_previous");
        PendingIntent proPrev = PendingIntent.getBroadcast(context, 0, prevButtonInt, Build.VERSION.SDK_INT>=Build.VERSION_CODES.O?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);

        // create intent for play button
        Intent pauseButtonInt = new Intent(context, NotificationBroadcast.class);
        String stateStatus = "action_play";
        pauseButtonInt.setAction(stateStatus);
        final PendingIntent proPause = PendingIntent.getBroadcast(context, 0, pauseButtonInt, Build.VERSION.SDK_INT>=Build.VERSION_CODES.O?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);

        // create intent for next button
        Intent nextButtonInt = new Intent(context, NotificationBroadcast.class);
        nextButtonInt.setAction("action_next");
        final PendingIntent proNext = PendingIntent.getBroadcast(context, 0, nextButtonInt, Build.VERSION.SDK_INT>=Build.VERSION_CODES.O?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);

        // the image load result is ignored
        ImageCallback imageCallback = new ImageCallback() {
            @Override
            public final void onSuccess() {
            }

            @Override
            public final void onError() {
            }
        };


        if (object instanceof MandirSoundsModel) {
            MandirSoundsModel model = (MandirSoundsModel) object;

            ImageLoader.getInstance().load(AppConstants.MANDIR_IMAGE_URL + model.getImage()).into(imageCallback);

            String channelId = "musicChannel90";
            NotificationBuilder builder = new NotificationBuilder(context, channelId);
            builder.notification.icon = R.drawable.latest_logo;
            builder.setContentTitle(model.getPoojaName());
            builder.setContentText(model.getPoojaName());
            builder.color = context.getResources().getColor(R.color.darkColor);
            builder.colorized = true;
            builder.colorizedSet = true;
            builder.setFlag(16, true);
            builder.setFlag(8, true);
            builder.priority = -1;
            builder.addAction(R.drawable.prev, "Previous", proPrev);
            builder.addAction(playBtn, "Play", proPause);
            builder.addAction(R.drawable.next_xml_img, "Next", proNext);

            b_2 style = new b_2();
            style.b = new int[]{0, 1, 2};

            builder.setStyle(style);
            notification = builder.build();

            setMainActivityIntent(context);
            notificationManager2.notify(notification);
        } else if (object instanceof Almerex) {
            Almerex model = (Almerex) object;

            ImageLoader.getInstance().load(AppConstants.ALMEREX_IMAGE_URL + model.getImage()).into(imageCallback);

            String channelId = "musicChannel90";
            NotificationBuilder builder = new NotificationBuilder(context, channelId);
            builder.notification.icon = R.drawable.latest_logo;
            builder.setContentTitle(model.getName());
            builder.setContentText(model.getName());
            builder.color = context.getResources().getColor(R.color.darkColor);
            builder.colorized = true;
            builder.colorizedSet = true;
            builder.setFlag(16, true);
            builder.setFlag(2, false);
            builder.setFlag(8, true);
            builder.priority = -1;
            builder.addAction(R.drawable.prev, "Previous", proPrev);
            builder.addAction(playBtn, "Play", proPause);
            builder.addAction(R.drawable.next_xml_img, "Next", proNext);

            b_2 style = new b_2();
            style.b = new int[]{0, 1, 2};

            builder.setStyle(style);
            notification = builder.build();

            setMainActivityIntent(context);
            notificationManager2.notify(notification);
        } else if (object instanceof DataPoojaRespo) {
            DataPoojaRespo model = (DataPoojaRespo) object;

            ImageLoader.getInstance().load(AppConstants.SOUND_IMAGE_URL + model.getImage()).into(imageCallback);

            String channelId = "musicChannel90";
            NotificationBuilder builder = new NotificationBuilder(context, channelId);
            builder.notification.icon = R.drawable.latest_logo;
            builder.setContentTitle(model.getName());
            builder.setContentText(model.getName());
            builder.color = context.getResources().getColor(R.color.darkColor);
            builder.colorized = true;
            builder.colorizedSet = true;
            builder.setFlag(16, true);
            builder.setFlag(2, false);
            builder.setFlag(8, true);
            builder.priority = -1;
            builder.addAction(R.drawable.prev, "Previous", proPrev);
            builder.addAction(playBtn, "Play", proPause);
            builder.addAction(R.drawable.next_xml_img, "Next", proNext);

            b_2 style = new b_2();
            style.b = new int[]{0, 1, 2};

            builder.setStyle(style);
            notification = builder.build();

            setMainActivityIntent(context);
            notificationManager2.notify(notification);
        } else {
            DataSound model = (DataSound) object;

            ImageLoader.getInstance().load(AppConstants.SOUND_IMAGE_URL + model.getImage()).into(imageCallback);

            String channelId = "musicChannel90";
            NotificationBuilder builder = new NotificationBuilder(context, channelId);
            builder.notification.icon = R.drawable.latest_logo;
            builder.setContentTitle(model.getName());
            builder.setContentText(model.getName());
            builder.color = context.getResources().getColor(R.color.darkColor);
            builder.colorized = true;
            builder.colorizedSet = true;
            builder.setFlag(16, true);
            builder.setFlag(2, false);
            builder.setFlag(8, true);
            builder.priority = -1;
            builder.addAction(R.drawable.prev, "Previous", proPrev);
            builder.addAction(playBtn, "Play", proPause);
            builder.addAction(R.drawable.next_xml_img, "Next", proNext);

            b_2 style = new b_2();
            style.b = new int[]{0, 1, 2};

            builder.setStyle(style);
            notification = builder.build();

            setMainActivityIntent(context);
            notificationManager2.notify(notification);
        }

    }


    public static void setMainActivityIntent(Context context) {
        Intent promptIntent = new Intent(context, MainActivity.class);
        promptIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent promptPendingIntent = PendingIntent.getActivity(context, 0, promptIntent, Build.VERSION.SDK_INT>=Build.VERSION_CODES.O?PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT);
        MusicNotifications.notification.contentIntent = promptPendingIntent;
    }
}
