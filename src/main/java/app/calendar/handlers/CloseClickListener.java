/*
 * Finishes the PlayListActivity it was built with, closing the playlist screen whichever view the
 * click came from.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PlayListActivity;

// Closes playlist screen
public final class CloseClickListener implements View.OnClickListener {
    public final PlayListActivity activity;

    public CloseClickListener(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish(); // Close activity
    }
}
