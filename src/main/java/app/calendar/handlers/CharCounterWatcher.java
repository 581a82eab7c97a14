/*
 * Text watcher that shows a live "count/500" label in SaveNotesActivity and colours it red once
 * the note reaches 500 characters.
 */
package app.calendar.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.SaveNotesActivity;

public final class CharCounterWatcher implements TextWatcher {
    public final SaveNotesActivity activity;

    public CharCounterWatcher(SaveNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Ignore
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count is CharSequence.length(), so it counts UTF-16 units, not visible characters.
        activity.binding.tvLoading.setText(s.length() + "/500");

        // For example, 499 characters keeps the label gray, while 500 or more turns it red.
        if (s.length() < 500) {
            activity.binding.tvLoading.setTextColor(activity.getResources().getColor(R.color.gray));
        } else {
            activity.binding.tvLoading.setTextColor(activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Ignore
    }
}
