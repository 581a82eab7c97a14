/*
 * Click handler built from four objects. On click, it builds a value from exoPlayer.N().b(),
 * passes a z7.s_2 made from trackType and an immutable list of trackOption.b through f, passes
 * trackOption.a.A.B through h, and hands the result of a() to exoPlayer.O. It then calls l with
 * trackOption.c on the k_2 holder and calls dismiss on that holder's outer L0.
 */
package app.ui.actions;

import android.view.View;

import f7.u0_2;

import java.util.Objects;

public final class TrackOverrideClickListener implements View.OnClickListener {

    public final com.google.android.exoplayer2.ui.c_2.k_2 track;
    public final d6.w1_2 player;
    public final u0_2 trackType;
    public final com.google.android.exoplayer2.ui.c_2.j_2 trackOption;

    public TrackOverrideClickListener(com.google.android.exoplayer2.ui.c_2.k_2 track, d6.w1_2 player, u0_2 trackType, com.google.android.exoplayer2.ui.c_2.j_2 trackOption) {
        this.track = track;
        this.player = player;
        this.trackType = trackType;
        this.trackOption = trackOption;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.exoplayer2.ui.c_2.k_2 trackSelector = this.track;
        d6.w1_2 exoPlayer = this.player;
        u0_2 trackType = this.trackType;
        com.google.android.exoplayer2.ui.c_2.j_2 trackOption = this.trackOption;
        // A null holder throws here, before the player is changed.
        Objects.requireNonNull(trackSelector);
        exoPlayer.O(exoPlayer.N().b().f(new z7.s_2(trackType, com.google.common.collect.t_2.t(trackOption.b))).h(trackOption.a.A.B).a());
        trackSelector.l(trackOption.c);
        trackSelector.this$0.L0.dismiss();
    }
}
