/*
 * Retry click handler for NotesActivity. With a network, it rebuilds the tabs and hides the
 * try-again layout. Without one, it keeps that layout visible.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.NotesActivity;

public final class NotesToggleClickListener implements View.OnClickListener {
    public final NotesActivity activity;

    public NotesToggleClickListener(NotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isNetworkAvailable()) {
            activity.setupTabs();
            activity.binding.linTryAgain.setVisibility(View.GONE);
        } else {
            activity.binding.linTryAgain.setVisibility(View.VISIBLE);
        }
    }
}
