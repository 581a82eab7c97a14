package app.almerex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ProgressDialogKeyListener implements DialogInterface.OnKeyListener {
    public final ReadAlmerexGeetaFragment fragment;

    public ProgressDialogKeyListener(ReadAlmerexGeetaFragment readAlmerexGeetaFragment) {
        this.fragment = readAlmerexGeetaFragment;
    }

    /**
     * Behaves like ShareDialogKeyListener: every key is consumed, and only back (code 4) dismisses
     * shareDialog, which must be set by then.
     */
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ReadAlmerexGeetaFragment fragment = this.fragment;
        int defaultIndex = ReadAlmerexGeetaFragment.DEFAULT_INDEX;
        lb.e_2.h(fragment, "this$0");
        if (i == 4) {
            Dialog dialog = fragment.shareDialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                lb.e_2.y("shareDialog");
                throw null;
            }
        }
        return true;
    }
}
