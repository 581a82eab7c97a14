/*
 * Click listener that ignores the clicked view and calls its owning fragment's highlightType with
 * 3.
 */
package app.reminder.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdOptionClickListener implements View.OnClickListener {

    public final ChooseReminderFragment owner;

    public ThirdOptionClickListener(ChooseReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        ChooseReminderFragment this$0 = this.owner;
        int i = ChooseReminderFragment.classInit;
        // Throws if the listener was built with a null owner.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.highlightType(3);
    }
}
