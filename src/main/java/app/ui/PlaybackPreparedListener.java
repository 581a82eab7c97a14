package app.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import app.calendar.handlers.OrbitAnimation;
import app.calendar2.BellAnimationFragment;
import evrero.MusicNotifications;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MandirAdapter owner;

    public PlaybackPreparedListener(MandirAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MandirAdapter.aartiPlayer.start();
        MandirAdapter.isRefreshing = true;

        Animation spinAnimation = new OrbitAnimation(BellAnimationFragment.poojaThali);
        spinAnimation.setDuration(3000);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        BellAnimationFragment.poojaThali.startAnimation(spinAnimation);
        Animation bellSwingAnimation = AnimationUtils.loadAnimation(owner.context, R.anim.bell_rotation);

        BellAnimationFragment.leftBell1.startAnimation(bellSwingAnimation);
        BellAnimationFragment.leftBell2.startAnimation(bellSwingAnimation);
        BellAnimationFragment.rightBell1.startAnimation(bellSwingAnimation);
        BellAnimationFragment.rightBell2.startAnimation(bellSwingAnimation);

        bellSwingAnimation.setDuration(1000);
        bellSwingAnimation.setRepeatCount(Animation.INFINITE);

        owner.bellPlayer.start();
        BellAnimationFragment.aartiName.setVisibility(View.VISIBLE);

        BellAnimationFragment.playPauseButton.setVisibility(View.VISIBLE);
        BellAnimationFragment.playPauseButton.setImageResource(R.drawable.pause);
        BellAnimationFragment.randomProgressBar.setVisibility(View.GONE);
        BellAnimationFragment.godsRecycler.setVisibility(View.VISIBLE);

        ((Activity) owner.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlaylistAdapter.currentIndex = 0;
                if (!MandirAdapter.currentSounds.isEmpty()) {
                    MandirSoundsModel model = MandirAdapter.currentSounds.get(BellAnimationFragment.currentIndex);
                    MandirAdapter.currentSounds.size();
                    MusicNotifications.showMusicNotification(owner.context, model, R.drawable.pause);
                    BellAnimationFragment.firstLoad = true;
                }
            }
        });
    }
}
