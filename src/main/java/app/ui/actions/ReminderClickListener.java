/*
 * Handles clicks on three screens by action code: action 1 is the play control of
 * AlmerexPlayerFragment, action 2 stops a ringing reminder in RingingActivity and opens
 * ReminderActivity, and any other value calls navigateBack on StoriesPlayerFragment. The target
 * must be of the type its action casts it to, or the click throws ClassCastException. In action 1,
 * playback state is read from the static exoPlayer field, so the toggle acts on that single shared
 * player, and when the player is null the click does nothing.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import app.almerex.AlmerexPlayerFragment;
import app.player.StoriesPlayerFragment;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.ReminderActivity;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

public final class ReminderClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ReminderClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                AlmerexPlayerFragment almerexPlayerFragment = (AlmerexPlayerFragment) this.target;
                // When dummyAlmerexList has an entry that may be played, the button toggles pause
                // and play. When none has, its first entry goes to openSubscription, but only when
                // getOrNull returns non-null for index 0.
                if (almerexPlayerFragment.findUnlockedPosition() != null) {
                    // Toggle between pause and play
                    boolean isPlaying = AlmerexPlayerFragment.exoPlayer != null && AlmerexPlayerFragment.exoPlayer.isPlaying();
                    com.google.android.exoplayer2.SimpleExoPlayer exoPlayer = AlmerexPlayerFragment.exoPlayer;
                    if (isPlaying) {
                        if (exoPlayer != null) {
                            exoPlayer.pause();
                        }
                    } else if (exoPlayer != null) {
                        exoPlayer.play();
                    }
                    return;
                }
                // Reached only when findUnlockedPosition returned null; an empty dummyAlmerexList
                // makes getOrNull return null, and the click then ends here with no action.
                if (kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.dummyAlmerexList, 0) != null) {
                    almerexPlayerFragment.openSubscription((Almerex) AlmerexPlayerFragment.dummyAlmerexList.get(0));
                    return;
                }
                return;
            case 2:
                RingingActivity ringingActivity2 = (RingingActivity) this.target;
                // shouldReschedule is set to false first, so it is already false when stopRinging
                // runs.
                ringingActivity2.shouldReschedule = false;
                ringingActivity2.stopRinging();
                Intent intent = new Intent(ringingActivity2, ReminderActivity.class);
                // 805306368 is 0x30000000, the sum of FLAG_ACTIVITY_NEW_TASK (0x10000000) and
                // FLAG_ACTIVITY_SINGLE_TOP (0x20000000).
                intent.addFlags(805306368);
                ringingActivity2.startActivity(intent);
                return;
            default:
                StoriesPlayerFragment storiesPlayerFragment = (StoriesPlayerFragment) this.target;
                storiesPlayerFragment.navigateBack();
                return;
        }
    }
}
