/*
 * A click handler that sends "action_play" to the current AlmerexPlayerFragment instance, if there
 * is one. Any exception is caught and passed to AppConstants.n instead of being thrown to the
 * view.
 */
package app.ui;

import android.view.View;

import constants.AppConstants;

import app.almerex.AlmerexPlayerFragment;

public final class PlayClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        try {
            AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
            AlmerexPlayerFragment instance = AlmerexPlayerFragment.instance;
            if (instance != null) {
                instance.onBroadcastAction("action_play");
            }
        } catch (Exception ex) {
            AppConstants.n("SnackBarExp"
                    , "StoriesSnackBarExp "
                    , ex.toString()
            );
        }
    }
}
