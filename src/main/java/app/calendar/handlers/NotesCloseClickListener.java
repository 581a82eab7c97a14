/*
 * Click listener that finishes NotesActivity, closing that screen when the view it is attached to
 * is clicked.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.NotesActivity;

public final class NotesCloseClickListener implements View.OnClickListener {
    public final NotesActivity activity;

    public NotesCloseClickListener(NotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
