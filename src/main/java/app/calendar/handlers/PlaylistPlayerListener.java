package app.calendar.handlers;

import android.os.Bundle;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

import constants.AppConstants;
import app.callback.j2_2;
import app.callback.l2_2;
import app.callback.r1_2;
import app.callback.u1_2;
import app.callback.w1_2;
import evrero.MusicNotifications;

import java.util.List;

/**
 * Only Y, Z and p0 do any work. Every other callback from w1_2.c_2 is left empty.
 */
public final class PlaylistPlayerListener implements w1_2.c_2 {
    public final PlayListActivity activity;

    public PlaylistPlayerListener(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void D(v6.a_2 value) {}

    @Override
    public final void L(p7.c_2 value) {}

    @Override
    public final void N(int value) {}

    @Override
    public final void O(boolean flag, int value) {}

    @Override
    public final void P(boolean flag) {}

    @Override
    public final void Q(d6.h1_2 value) {}

    @Override
    public final void S(int value) {}

    @Override
    public final void T(j2_2 value, int reason) {}

    @Override
    public final void U(boolean flag) {}

    @Override
    public final void W(z7.t_2 value) {}

    @Override
    public final void X(f6.d_2 value) {}

    @Override
    public final void Y(w1_2 player, w1_2.b_2 events) {
        // This acts only when events.a(1) is true. The -1 check keeps that value from ever being
        // passed to aartis.get as an index.
        if (events.a(1)) {
            if (PlayListActivity.player.A() != -1) {
                PlayListActivity.aartiNameView.setText(activity.aartis.get(PlayListActivity.player.A()).getPoojaName());
            }
        }
    }

    @Override
    public final void Z(int state) {
        // Only state 3 sends the PlaylistModule event. The event carries the god name of the aarti
        // at position A().
        if (state == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("playlistBtnClicked", activity.aartis.get(PlayListActivity.player.A()).getGod_name());
            activity.analytics.a("PlaylistModule", bundle);
        }
    }

    @Override
    public final void a0(boolean flag, int value) {}

    @Override
    public final void b(d8.t_2 value) {}

    @Override
    public final void c0(d6.o_2 value) {}

    @Override
    public final void e0(w1_2.d_2 from, w1_2.d_2 to, int reason) {}

    @Override
    public final void f(int value) {}

    @Override
    public final void f0(boolean flag) {}

    @Override
    public final void g(r1_2 value) {}

    @Override
    public final void g0(int first, int second) {}

    @Override
    public final void h0(u1_2 value) {}

    @Override
    public final void i0(d6.f1_2 item, int reason) {}

    @Override
    public final void j0(r1_2 value) {}

    @Override
    public final void k0(l2_2 value) {}

    @Override
    public final void n0(w1_2.a_2 value) {}

    @Override
    public final void o0(int value, boolean flag) {}

    @Override
    public final void p0(boolean playing) {
        // Both branches do the same update and differ only in the notification icon: pause while
        // playing, play otherwise. Each returns early on -1, so no list lookup is made with that
        // index.
        if (playing) {
            if (PlayListActivity.player.A() == -1) {
                return;
            }
            AppConstants.log("CheckPlllzzz", "IF", "");
            MainActivity.instance.setCurrent(activity.aartis.get(PlayListActivity.player.A()), PlayListActivity.player, "");
            MainActivity.instance.update();
            MusicNotifications.showMusicNotification(activity, activity.aartis.get(PlayListActivity.player.A()), R.drawable.pause);

        } else {
            if (PlayListActivity.player.A() == -1) {
                return;
            }
            AppConstants.log("CheckPlllzzz", "ELSE", "");
            MainActivity.instance.setCurrent(activity.aartis.get(PlayListActivity.player.A()), PlayListActivity.player, "");
            MainActivity.instance.update();
            MusicNotifications.showMusicNotification(activity, activity.aartis.get(PlayListActivity.player.A()), R.drawable.play_xml_img);
        }
    }

    @Override
    public final void v() {}

    @Override
    public final void w() {}

    @Override
    public final void x(boolean flag) {}

    @Override
    public final void z(List list) {}
}
