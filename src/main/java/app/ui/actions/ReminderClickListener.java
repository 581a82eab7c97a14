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
            case 0:
                // Action 0 is delegated whole to the controller's static handler.
                OverflowLayoutController.onControlClick((OverflowLayoutController) this.target, view);
                return;
            case 1:
                AlmerexPlayerFragment almerexPlayerFragment = (AlmerexPlayerFragment) this.target;
                // When an item is playing, the button toggles pause and play. When none is, the
                // first entry of dummyAlmerexList goes to openSubscription, but only when W
                // returns non-null for index 0.
                if (almerexPlayerFragment.getPlayingItem() != null) {
                    // Toggle between pause and play
                    boolean isPlaying = AlmerexPlayerFragment.exoPlayer != null && ((d6.f) AlmerexPlayerFragment.exoPlayer).u();
                    d6.q_2 exoPlayer = AlmerexPlayerFragment.exoPlayer;
                    if (isPlaying) {
                        if (exoPlayer != null) {
                            ((d6.f) exoPlayer).b();
                        }
                    } else if (exoPlayer != null) {
                        ((d6.f) exoPlayer).g();
                    }
                    return;
                }
                if (kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.dummyAlmerexList, 0) != null) {
                    almerexPlayerFragment.openSubscription((Almerex) AlmerexPlayerFragment.dummyAlmerexList.get(0));
                    return;
                }
                return;
            case 2:
                RingingActivity ringingActivity2 = (RingingActivity) this.target;
                // The flag is cleared before stopRinging() runs, so it is already false while that
                // call executes.
                ringingActivity2.shouldReschedule = false;
                ringingActivity2.stopRinging();
                Intent intent = new Intent(ringingActivity2, ReminderActivity.class);
                intent.addFlags(805306368);
                ringingActivity2.startActivity(intent);
                return;
            default:
                // Any action of 3 or more acts as a back press on the stories player.
                StoriesPlayerFragment storiesPlayerFragment = (StoriesPlayerFragment) this.target;
                storiesPlayerFragment.onBackPressed();
                return;
        }
    }
}
