/*
 * Runs once the aarti player is prepared and turns the mandir screen into its playing state. It
 * starts playback, the thali orbit, the bell swings and the bell sound, switches the control to
 * pause, then posts a notification for the current sound. It starts MandirAdapter's static
 * aartiPlayer rather than the player passed in, so that field must hold the prepared player. The
 * owner supplies the context, which must be an Activity, and a non-null bellPlayer.
 */
package app.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import app.calendar.handlers.OrbitAnimation;
import app.calendar2.MandirFragment;
import app.notification.NotificationHelper;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MandirAdapter owner;

    public PlaybackPreparedListener(MandirAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MandirAdapter.aartiPlayer.start();
        MandirAdapter.isRefreshing = true;

        // Three seconds per turn, repeated until the animation is cleared.
        Animation spinAnimation = new OrbitAnimation(MandirFragment.poojaThali);
        spinAnimation.setDuration(3000);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        MandirFragment.poojaThali.startAnimation(spinAnimation);
        // The four bells share one Animation object, so they swing in step.
        Animation bellSwingAnimation = AnimationUtils.loadAnimation(owner.context, R.anim.bell_rotation);

        MandirFragment.leftBell1.startAnimation(bellSwingAnimation);
        MandirFragment.leftBell2.startAnimation(bellSwingAnimation);
        MandirFragment.rightBell1.startAnimation(bellSwingAnimation);
        MandirFragment.rightBell2.startAnimation(bellSwingAnimation);

        bellSwingAnimation.setDuration(1000);
        bellSwingAnimation.setRepeatCount(Animation.INFINITE);

        owner.bellPlayer.start();
        MandirFragment.aartiName.setVisibility(View.VISIBLE);

        MandirFragment.playPauseButton.setVisibility(View.VISIBLE);
        MandirFragment.playPauseButton.setImageResource(R.drawable.pause);
        MandirFragment.randomProgressBar.setVisibility(View.GONE);
        MandirFragment.godsRecycler.setVisibility(View.VISIBLE);

        ((Activity) owner.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlaylistAdapter.currentIndex = 0;
                // An empty list skips the notification. Otherwise MandirFragment.currentIndex must
                // be a valid index into currentSounds; PlaylistAdapter.currentIndex is a separate
                // counter reset just above.
                if (!MandirAdapter.currentSounds.isEmpty()) {
                    MandirSoundsModel model = MandirAdapter.currentSounds.get(MandirFragment.currentIndex);
                    MandirAdapter.currentSounds.size();
                    NotificationHelper.showNotification(owner.context, model, R.drawable.pause);
                    // firstLoad is set only when a notification was posted.
                    MandirFragment.firstLoad = true;
                }
            }
        });
    }
}
