/*
 * Live character counter for a ContactUsFragment text field: each change rewrites the counter
 * label as length/250 and colors it by whether the limit is reached.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.elnevo.hindicalender.R;

public final class CharCounterWatcher implements TextWatcher {
    public final ContactUsFragment host;
    /**
     * Used only to reach resources for the counter colors.
     */
    public final EditText editText;

    public CharCounterWatcher(ContactUsFragment contactUsFragment, EditText editText) {
        this.host = contactUsFragment;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        this.host.getBinding().counterText.setText(s.length() + "/250");
        // Example: 249 characters shows 249/250 in gray, while 250 or more shows red; the text
        // itself is never trimmed here.
        if (s.length() < 250) {
            this.host.getBinding().counterText.setTextColor(this.editText.getResources().getColor(R.color.gray));
        } else {
            this.host.getBinding().counterText.setTextColor(this.editText.getResources().getColor(R.color.red));
        }
    }
}
