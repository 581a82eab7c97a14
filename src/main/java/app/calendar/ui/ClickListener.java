package app.calendar.ui;

import android.view.View;

import app.reminder.ui.ChooseReminderFragment;

/**
 * One-time option on the type-and-time screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((ChooseReminderFragment) target).highlightType(0);
    }
}
