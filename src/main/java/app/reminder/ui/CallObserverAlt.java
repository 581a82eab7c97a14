/*
 * Behaves the same as CallObserver: a one-argument Kotlin function that hands each Call it
 * receives to ChooseReminderFragment.updateFromCall for its stored fragment, then returns Unit.
 */
package app.reminder.ui;

import com.elnevo.hindicalender.kotlin.datamodel.Call;

public final class CallObserverAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseReminderFragment fragment;

    public CallObserverAlt(ChooseReminderFragment reminderFragment) {
        super(1);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws for a non-Call argument and the next check throws for null.
        Call call = (Call) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "callback");
        ChooseReminderFragment.updateFromCall(fragment, call);

        return kotlin.Unit.INSTANCE;
    }
}
