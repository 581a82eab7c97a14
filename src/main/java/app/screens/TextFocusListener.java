/*
 * Hides the soft keyboard through the ContactUsFragment when the observed view loses focus;
 * gaining focus does nothing.
 */
package app.screens;

import android.view.View;

public final class TextFocusListener implements View.OnFocusChangeListener {
    public final ContactUsFragment host;

    public TextFocusListener(ContactUsFragment contactUsFragment) {
        this.host = contactUsFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean z) {
        ContactUsFragment fragment = this.host;
        int i = ContactUsFragment.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // z is true when focus is gained, so only the loss of focus reaches hideKeyboard.
        if (!z) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, "v");
            fragment.hideKeyboard(v);
        }
    }
}
