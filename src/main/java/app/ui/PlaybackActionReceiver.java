/*
 * Maps four player notification action strings to short tags and passes the matching tag to
 * AppConstants.n.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import constants.AppConstants;

public final class PlaybackActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String tag;
        String action = intent.getAction();
        switch (action) {
            case "com.google.android.exoplayer.pause":
                tag = "ACTION_PAUSE";
                break;
            case "com.google.android.exoplayer.next":
                tag = "ACTION_NEXT";
                break;
            case "com.google.android.exoplayer.prev":
                tag = "ACTION_PREVIOUS";
                break;
            case "com.google.android.exoplayer.stop":
                tag = "ACTION_STOP";
                break;
            default:
                // Any other action returns without calling AppConstants.n.
                return;
        }

        AppConstants.n("CheckActionsss", tag, "");
    }
}
