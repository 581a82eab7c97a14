/*
 * Runnable with two jobs chosen by type. Type 0 merges a d6.u0_2.d_2 update into a d6.m0_2 and,
 * once the player's H field drops to zero, pushes the new state through H0. Any other type runs
 * the dd.s_2 task and reports its result or exception to the na.j_2 completer.
 */
package app.callback;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TimelineUpdateTask implements Runnable {
    public final Object holder;
    public final Object data;
    public final int type;

    public TimelineUpdateTask(Object holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                d6.m0_2 audioPlayer = (d6.m0_2) holder;
                d6.u0_2.d_2 updateData = (d6.u0_2.d_2) data;
                boolean positionChanged = true;
                // H is reduced by c, and the timeline work below waits until H is zero; with H = 2
                // and c = 1, H becomes 1 and only the flag updates happen.
                audioPlayer.H -= updateData.c;
                if (updateData.d) {
                    // J stays set across runs until a run that brings H to zero consumes it.
                    audioPlayer.I = updateData.e;
                    audioPlayer.J = true;
                }
                if (updateData.f) {
                    audioPlayer.K = updateData.g;
                }
                if (audioPlayer.H == 0) {
                    d6.j2_2 timeline = updateData.b.a;
                    // When the old k0.a had s() false and the new timeline has s() true, l0 is
                    // reset to -1 and m0 to 0.
                    if (!audioPlayer.k0.a.s() && timeline.s()) {
                        audioPlayer.l0 = -1;
                        audioPlayer.m0 = 0L;
                    }
                    if (!timeline.s()) {
                        // The timeline's children are assigned in order to the entries of o, and
                        // ac.b_2.h receives whether the two counts match.
                        List timelines = Arrays.asList(((d6.y1_2) timeline).H);
                        ac.b_2.h(timelines.size() == audioPlayer.o.size());
                        for (int j = 0; j < timelines.size(); j++) {
                            ((d6.m0_2.d_2) audioPlayer.o.get(j)).b = (d6.j2_2) timelines.get(j);
                        }
                    }
                    // Stays at this value whenever no position change is reported.
                    long contentPosition = -9223372036854775807L;
                    if (audioPlayer.J) {
                        // The position counts as unchanged only when b equals k0.b and d equals
                        // k0.r; otherwise contentPosition comes from t0, or directly from d when
                        // the timeline has s() true or b.a() is true.
                        if (updateData.b.b.equals(audioPlayer.k0.b)) {
                            if (updateData.b.d == audioPlayer.k0.r) {
                                positionChanged = false;
                            }
                        }
                        if (positionChanged) {
                            if (!timeline.s() && !updateData.b.b.a()) {
                                contentPosition = audioPlayer.t0(timeline, updateData.b.b, updateData.b.d);
                            } else {
                                contentPosition = updateData.b.d;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // Cleared before H0 so the next update starts without this flag set.
                    audioPlayer.J = false;
                    audioPlayer.H0(updateData.b, 1, audioPlayer.K, false, positionChanged, audioPlayer.I, contentPosition, -1);
                }
                break;
            default:
                dd.s_2 task = (dd.s_2) holder;
                na.j_2 taskCompleter = (na.j_2) data;
                // A null holder throws here, outside try, so the completer is not notified.
                Objects.requireNonNull(task);
                // An Exception from task.b() is passed to taskCompleter.a instead of b.
                try {
                    Object object = task.b();
                    taskCompleter.b(object);
                } catch (Exception e) {
                    taskCompleter.a(e);
                }
                break;
        }
    }
}
