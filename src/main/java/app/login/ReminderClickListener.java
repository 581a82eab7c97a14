/*
 * The type value fixed at construction picks the branch. Type 0 treats the owner as
 * VerifyPhoneFragment and handles the retry button. Any other type treats it as
 * ChooseReminderFragment and saves a reminder. Each branch casts the owner unchecked, so a
 * mismatched owner throws ClassCastException.
 */
package app.login;

import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.PostActionAddReminder;
import com.elnevo.hindicalender.kotlin.datamodel.PostActionEditReminder;

import app.calendar3.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;
import app.reminder.ui.ChooseReminderFragment;

/**
 * Click listener shared by the OTP retry dialog and the reminder screen.
 */
public final class ReminderClickListener implements View.OnClickListener {

    /**
     * 0 selects the retry branch; every other value selects the reminder branch.
     */
    public final int type;
    public final BaseBindingFragment owner;

    public ReminderClickListener(BaseBindingFragment owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0: {
                VerifyPhoneFragment fragment = (VerifyPhoneFragment)owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed first so it is gone whether the retry proceeds or the
                // retry dialog is shown again.
                fragment.getDialog()
                        .dismiss();
                // With a network, the fragment runs RetryCallback through checkIfFragmentAttached.
                // Without one, showRetryDialog is called so the user can try again.
                if (fragment.isNetworkAvailable()) {
                    String TAG2 = "TAG";
                    String msg1 = "internetConnection 1: ";
                    Log.d(TAG2, msg1);
                    fragment.checkIfFragmentAttached(new RetryCallback(fragment));
                } else {
                    // show retry-dialog
                    fragment.showRetryDialog();
                }
                return;
            }

            default: {
                ChooseReminderFragment fragment = (ChooseReminderFragment)owner;
                int mode = ChooseReminderFragment.DEFAULT_TYPE_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // details is refreshed from the input field on every click, before either action
                // is built.
                fragment.details = fragment.getBinding().detailsInput.getText().toString();
                Integer extraInt3 = fragment.extraInt3;
                // Kotlin's checkNotNull throws NullPointerException, so extraInt3 must be set
                // before the button is clicked.
                Intrinsics.checkNotNull(extraInt3);
                // An extraInt3 of 0 means a new reminder. Any other value becomes the id of the
                // reminder to edit, for example 42 gives rId "42".
                if (extraInt3.intValue() == 0) {
                    String rDate = fragment.date;
                    // date, currentTime, details and reminderType must all be non-null, since each
                    // check throws otherwise.
                    Intrinsics.checkNotNull(rDate);
                    String rTime = fragment.currentTime;
                    Intrinsics.checkNotNull(rTime);
                    String rDetails = fragment.details;
                    Intrinsics.checkNotNull(rDetails);
                    Integer reminderType = fragment.reminderType;
                    Intrinsics.checkNotNull(reminderType);
                    int reminderTypeValue = reminderType.intValue();
                    // The action is kept on the fragment as well as passed to addReminder; the
                    // edit branch does the same with editReminderAction.
                    fragment.addReminderAction = new PostActionAddReminder(rDate, rTime, rDetails, reminderTypeValue);
                    fragment.addReminder(fragment.addReminderAction);
                } else {
                    String rDate = fragment.date;
                    Intrinsics.checkNotNull(rDate);
                    String rTime = fragment.currentTime;
                    Intrinsics.checkNotNull(rTime);
                    String rDetails = fragment.details;
                    Intrinsics.checkNotNull(rDetails);
                    String rId = String.valueOf(fragment.extraInt3);
                    Integer reminderType = fragment.reminderType;
                    Intrinsics.checkNotNull(reminderType);
                    int reminderTypeValue = reminderType.intValue();
                    fragment.editReminderAction = new PostActionEditReminder(rDate, rTime, rDetails, rId, reminderTypeValue);
                    fragment.editReminder(fragment.editReminderAction);
                }
                return;
            }
        }
    }
}
