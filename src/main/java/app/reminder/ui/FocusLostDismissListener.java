/*
 * Focus listener that calls the owning sheet's hideKeyboard with the watched view when that view
 * loses focus; gaining focus does nothing.
 */
package app.reminder.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FocusLostDismissListener implements View.OnFocusChangeListener {

    public final AddReminderSheet owner;

    public FocusLostDismissListener(AddReminderSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        AddReminderSheet this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!hasFocus) {
            // Throws if the focus callback hands over a null view.
            Intrinsics.checkNotNullExpressionValue(v, "v");
            this$0.hideKeyboard(v);
        }
    }
}
