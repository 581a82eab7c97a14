/*
 * Forwards a play/pause tap to the current MyStoriesFragment instance as "action_play". With no
 * instance the tap does nothing, and exceptions are logged.
 */
package app.ui;

import android.view.View;

import app.player.MyStoriesFragment;
import constants.AppConstants;

public final class StoriesPlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            MyStoriesFragment.Companion companion = MyStoriesFragment.Companion;
            MyStoriesFragment fragment = MyStoriesFragment.instance;
            if (fragment != null) {
                fragment.onPlayAction("action_play");
            }
        } catch (Exception e) {
            AppConstants.log("SnackBarExp", "StoriesSnackBarExp ", e.toString());
        }
    }
}
