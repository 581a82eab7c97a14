/*
 * Key listener for a VerifyPhoneFragment dialog: back dismisses the dialog, then finishes the
 * fragment's host activity, so back leaves the screen, not just the dialog.
 */
package app.login;

import android.content.DialogInterface;
import android.view.KeyEvent;

import checks.NullChecks;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final VerifyPhoneFragment fragment;

    public DismissKeyListener(VerifyPhoneFragment verifyPhoneFragment) {
        this.fragment = verifyPhoneFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        NullChecks.checkParameterNotNull(dialogInterface, "dialog");
        // 4 is the back key
        if (i == 4) {
            dialogInterface.dismiss();
            this.fragment.requireHostActivity().finish();
        }
        // True for every key, so no key reaches the dialog's default handling.
        return true;
    }
}
