package app.reminder.ui;

import com.elnevo.hindicalender.kotlin.datamodel.Call;

/**
 * Passes each emitted value to updateFromCall; a value that is not a Call fails the cast before
 * the fragment changes.
 */
public final class CallObserver extends ic.g_2 implements hc.l_2 {
    public final ChooseReminderFragment fragment;

    public CallObserver(ChooseReminderFragment chooseReminderFragment) {
        super();
        this.fragment = chooseReminderFragment;
    }

    @Override
    public final Object f(Object p1) {
        Call call = (Call) p1;
        ic.f.e(call, "callback");
        ChooseReminderFragment.updateFromCall(fragment, call);


        return yb.g_2.a;
    }
}
