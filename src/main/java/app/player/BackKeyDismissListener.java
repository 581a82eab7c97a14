/*
 * Key listener for the share dialog that closes the dialog when the Back key is pressed.
 */
package app.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final StoriesPlayerFragment fragment;

    public BackKeyDismissListener(StoriesPlayerFragment storiesPlayerFragment) {
        this.fragment = storiesPlayerFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        StoriesPlayerFragment storiesFragment = this.fragment;
        StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(storiesFragment, "this$0");
        // 4 is KeyEvent.KEYCODE_BACK. An unset shareDialog throws
        // UninitializedPropertyAccessException instead of being dismissed.
        if (keyCode == 4) {
            Dialog shareDialog = storiesFragment.shareDialog;
            if (shareDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
                throw null;
            }
            shareDialog.dismiss();
        }
        // Returning true for every key marks all key events as consumed, so the dialog's own key
        // handling never sees them.
        return true;
    }
}
