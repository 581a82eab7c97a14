/*
 * Key listener for AlmerexPlayerFragment's share dialog that dismisses the dialog on the back key
 * and reports every key as handled.
 */
package app.almerex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ShareDialogKeyListener implements DialogInterface.OnKeyListener {
    public final AlmerexPlayerFragment fragment;

    public ShareDialogKeyListener(AlmerexPlayerFragment almerexPlayerFragment) {
        this.fragment = almerexPlayerFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        AlmerexPlayerFragment fragment = this.fragment;
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 4 is KeyEvent.KEYCODE_BACK. The event's action is not checked, so both the down and up
        // events of one press reach dismiss.
        if (i == 4) {
            Dialog dialog = fragment.shareDialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                // A null dialog means the lateinit property was never set; the helper throws
                // instead of dismissing.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
                throw null;
            }
        }
        // Returning true for every key, not only back, stops the dialog from handling any key
        // itself.
        return true;
    }
}
