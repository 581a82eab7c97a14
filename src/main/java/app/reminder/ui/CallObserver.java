/*
 * Adapts ChooseReminderFragment.updateFromCall to a one-argument Kotlin function: invoking it with
 * a Call updates the fragment given at construction and returns Unit.
 */
package app.reminder.ui;

import com.elnevo.hindicalender.kotlin.datamodel.Call;

public final class CallObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseReminderFragment fragment;

    public CallObserver(ChooseReminderFragment chooseReminderFragment) {
        super(1);
        this.fragment = chooseReminderFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Call argument fails this cast, and a null one fails the check below.
        Call call = (Call) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "callback");
        ChooseReminderFragment.updateFromCall(fragment, call);


        return kotlin.Unit.INSTANCE;
    }
}
