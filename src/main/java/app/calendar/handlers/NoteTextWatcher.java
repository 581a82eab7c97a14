/*
 * Keeps a character counter on EditNotesActivity in step with the notes text as it is typed. Only
 * onTextChanged does any work.
 */
package app.calendar.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.EditNotesActivity;

public final class NoteTextWatcher implements TextWatcher {
    public final EditNotesActivity activity;
    public NoteTextWatcher(EditNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Updates the character counter and changes its color based on the character limit
        activity.binding.counter.setText(s.length() + "/500");
        // s holds the whole text after the change. At 499 characters the counter reads "499/500"
        // in gray, and at 500 or more it turns red, for example "512/500".
        if (s.length() < 500)
            activity.binding.counter.setTextColor(activity.getResources().getColor(R.color.gray));
        else activity.binding.counter.setTextColor(activity.getResources().getColor(R.color.red));
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // No additional post-change actions needed
    }
}
