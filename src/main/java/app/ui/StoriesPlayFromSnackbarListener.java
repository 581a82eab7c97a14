/*
 * Forwards a mini player tap to the live StoriesPlayerFragment through onBroadcastAction with
 * "action_play". If no fragment instance is set the tap is ignored, and any exception is logged
 * rather than propagated.
 */
package app.ui;

import android.view.View;

import app.player.StoriesPlayerFragment;
import constants.AppConstants;

public final class StoriesPlayFromSnackbarListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.Companion;
            StoriesPlayerFragment fragment = StoriesPlayerFragment.instance;
            if (fragment != null) {
                fragment.onBroadcastAction("action_play");
            }
        } catch (Exception e) {
            AppConstants.log("SnackBarExp", "StoriesSnackBarExp ", e.toString());
        }
    }
}
