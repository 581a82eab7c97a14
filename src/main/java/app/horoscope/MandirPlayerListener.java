package app.horoscope;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;

import java.util.List;

import constants.AppConstants;
import evrero.MusicNotifications;
import app.calendar.handlers.OrbitAnimation;

/**
 * Player listener that starts or stops the mandir animations, the bell sound
 * and the music notification when playback starts or stops.
 */
public final class MandirPlayerListener implements d6.w1_2.c_2 {
    public final MandirFragment player;

    public MandirPlayerListener(MandirFragment mandirFragment) {
        this.player = mandirFragment;
    }

    @Override
    public final void Z(final int i) {
        // These checks are independent. State 3 logs analytics and also reaches the else branch
        // that shows the button. soundsList must be non-empty here, or get(0) throws.
        if (i == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("AutoPlayBtnClicked", MandirFragment.soundsList.get(0).getPoojaName());
            player.analytics.a("MandirModule", bundle);
        }
        if (i == 2) {
            AppConstants.log("CheckController", "IF", "");
            // Value 4 is View.INVISIBLE, so the button keeps its layout space while hidden.
            MandirFragment.playPauseButton.setVisibility(4);
        } else {
            player.showPlayPauseButton();
            AppConstants.log("CheckController", "ELSE", "");
        }
        // State 4 stops the bell animations, then makes the two player calls c0(0L) and b().
        if (i == 4) {
            MandirFragment.clearBellAnimations();
            MandirFragment.exoPlayer.c0(0L);
            MandirFragment.exoPlayer.b();
        }
    }

    @Override
    public final void p0(boolean z) {
        String str;
        if (z) {
            // isFirstLoad is true only while playing and is reset to false in the other branch.
            MandirFragment.isFirstLoad = true;
            MainActivity.pendingMessage = "mandir";
            MandirFragment mandirFragment = this.player;
            (MandirFragment.spinAnimation = new OrbitAnimation(MandirFragment.thaliImage)).setDuration(3000L);
            MandirFragment.spinAnimation.setRepeatCount(-1);
            MandirFragment.thaliImage.startAnimation(MandirFragment.spinAnimation);
            // Loaded again on every start. All four bells share this one Animation object, so they
            // move in step.
            MandirFragment.bellAnimation = AnimationUtils.loadAnimation(AppClass.appContext, R.anim.bell_rotation);
            MandirFragment.leftBellImage.startAnimation(MandirFragment.bellAnimation);
            MandirFragment.rightBellImage.startAnimation(MandirFragment.bellAnimation);
            MandirFragment.secondaryBellImage.startAnimation(MandirFragment.bellAnimation);
            MandirFragment.tertiaryBellImage.startAnimation(MandirFragment.bellAnimation);
            MandirFragment.bellAnimation.setDuration(1000L);
            MandirFragment.bellAnimation.setRepeatCount(-1);
            mandirFragment.bellPlayer.start();
            // The name label is set only when soundsList has items; otherwise it keeps its
            // previous state.
            if (MandirFragment.soundsList.size() > 0) {
                MandirFragment.aartiNameView.setText(MandirFragment.soundsList.get(0).getPoojaName());
                MandirFragment.aartiNameView.setVisibility(View.VISIBLE);
            }
            mandirFragment.hideStartText();
            // A() is used as an index into soundsList, so -1 is excluded before the lookup.
            if (MandirFragment.exoPlayer.A() != -1) {
                // The pause icon is shown while playing; the other branch shows the play icon.
                MusicNotifications.showMusicNotification(AppClass.appContext, MandirFragment.soundsList.get(MandirFragment.exoPlayer.A()), R.drawable.pause);
            }
            if (MandirFragment.exoPlayer.A() != -1) {
                MainActivity.mainHelper.b(MandirFragment.soundsList.get(MandirFragment.exoPlayer.A()), MandirFragment.exoPlayer, "mandir");
                MainActivity.mainHelper.c();
            }
            str = "onIsPlayingChanged Playing";
        } else {
            // When playback stops, the bell animations stop and the notification is refreshed with
            // the play icon. The thali spin animation is not cleared here.
            MandirFragment.clearBellAnimations();
            MandirFragment.isFirstLoad = false;
            if (MandirFragment.exoPlayer.A() != -1) {
                MusicNotifications.showMusicNotification(AppClass.appContext, MandirFragment.soundsList.get(MandirFragment.exoPlayer.A()), R.drawable.play_xml_img);
                MainActivity.mainHelper.b(MandirFragment.soundsList.get(MandirFragment.exoPlayer.A()), MandirFragment.exoPlayer, "mandir");
                MainActivity.mainHelper.c();
            }
            str = "onIsPlayingChanged Paused";
        }
        AppConstants.log("Playerooos", str, "");
    }

    /**
     * The remaining player callbacks are intentionally empty; only Z and p0 react to events.
     */
    @Override
    public final void D(v6.a_2 metadata) {}

    @Override
    public final void L(p7.c_2 cueGroup) {}

    @Override
    public final void N(int i) {}

    @Override
    public final void O(boolean z, int i) {}

    @Override
    public final void P(boolean z) {}

    @Override
    public final void Q(d6.h1_2 playerError) {}

    @Override
    public final void S(int i) {}

    @Override
    public final void T(d6.j2_2 timeline, int i) {}

    @Override
    public final void U(boolean z) {}

    @Override
    public final void W(z7.t_2 tracks) {}

    @Override
    public final void X(f6.d_2 audioAttributes) {}

    @Override
    public final void Y(d6.w1_2 exoPlayer, d6.w1_2.b_2 events) {}

    @Override
    public final void a0(boolean z, int i) {}

    @Override
    public final void b(d8.t_2 cues) {}

    @Override
    public final void c0(d6.o_2 mediaMetadata) {}

    @Override
    public final void e0(d6.w1_2.d_2 positionInfo, d6.w1_2.d_2 positionInfo2, int i) {}

    @Override
    public final void f(int i) {}

    @Override
    public final void f0(boolean z) {}

    @Override
    public final void g(d6.r1_2 playbackParameters) {}

    @Override
    public final void g0(int i, int i2) {}

    @Override
    public final void h0(d6.u1_2 mediaMetadata) {}

    @Override
    public final void i0(d6.f1_2 mediaItem, int i) {}

    @Override
    public final void j0(d6.r1_2 parameters) {}

    @Override
    public final void k0(d6.l2_2 videoSize) {}

    @Override
    public final void n0(d6.w1_2.a_2 availableCommands) {}

    @Override
    public final void o0(int i, boolean z) {}

    @Override
    public final void v() {}

    @Override
    public final void w() {}

    @Override
    public final void x(boolean z) {}

    @Override
    public final void z(List list) {}
}
