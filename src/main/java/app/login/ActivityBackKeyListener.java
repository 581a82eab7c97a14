/*
 * Lets the Back key on VerifyPhoneFragment's dialog close both the dialog and the fragment's host
 * activity.
 */
package app.login;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-Back KeyListener<br>
 */
public final class ActivityBackKeyListener implements DialogInterface.OnKeyListener {

    public final VerifyPhoneFragment fragment;

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            fragment.requireActivity().finish();
        }

        // Returning true for every key means the dialog consumes all key events, and keys other
        // than Back are swallowed with no action.
        return true;
    }

    public ActivityBackKeyListener(VerifyPhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
