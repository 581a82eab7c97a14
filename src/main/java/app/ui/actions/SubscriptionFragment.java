package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.kotlin.modules.reminder.activity.ReminderActivity;

/** The reminder icon of the main screen's toolbar: opens the reminders screen. */
public final class SubscriptionFragment implements View.OnClickListener {
    public final Object target;
    public final int action;

    public SubscriptionFragment(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) target;
        activity.startActivity(new Intent(activity, ReminderActivity.class));
    }
}
