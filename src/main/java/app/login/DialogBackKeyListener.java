/*
 * Key listener for MobileLoginFragment's retry dialog, installed by RetryDialogShower: Back
 * dismisses the dialog and finishes the host activity.
 */
package app.login;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {

    public final MobileLoginFragment fragment;

    public DialogBackKeyListener(MobileLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            fragment.requireActivity().finish();
        }

        // Every key is reported as handled, not only Back.
        return true;
    }
}
