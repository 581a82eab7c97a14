/*
 * Key listener for ReadAlmerexGeetaFragment's share dialog that dismisses the dialog on the back
 * key and reports every key as handled.
 */
package app.almerex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ProgressDialogKeyListener implements DialogInterface.OnKeyListener {
    public final ReadAlmerexGeetaFragment fragment;

    public ProgressDialogKeyListener(ReadAlmerexGeetaFragment readAlmerexGeetaFragment) {
        this.fragment = readAlmerexGeetaFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ReadAlmerexGeetaFragment fragment = this.fragment;
        int defaultIndex = ReadAlmerexGeetaFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 4 is KeyEvent.KEYCODE_BACK. The event's action is not checked, so both the down and up
        // events of one press reach dismiss.
        if (i == 4) {
            Dialog dialog = fragment.shareDialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
                throw null;
            }
        }
        // Returning true for every key, not only back, stops the dialog from handling any key
        // itself.
        return true;
    }
}
