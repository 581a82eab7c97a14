/*
 * Keeps EditNotesActivity's character counter in step with the note field. It shows the current
 * length out of 500 and turns red once the limit is reached.
 */
package app.calendar.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.EditNotesActivity;

public final class NoteTextWatcher implements TextWatcher {

    public final EditNotesActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.counterText.setText(s.length() + "/500");
        // The switch is at exactly 500: a length of 499 stays gray, and 500 or more turns red.
        // Only onTextChanged acts; the other two callbacks are empty.
        if (s.length() < 500) {
            Log.d("a", "checkDataCounttt If: " + s.length() + " -> " + count);

            activity.binding.counterText.setTextColor(activity.getResources().getColor(R.color.gray));

        } else {
            Log.d("a", "checkDataCounttt Else: " + s.length() + " -> " + count);
            activity.binding.counterText.setTextColor(activity.getResources().getColor(R.color.red));

        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    public NoteTextWatcher(EditNotesActivity activity) {
        this.activity = activity;
    }
}
