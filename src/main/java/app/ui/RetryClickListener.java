/*
 * Dismiss-and-retry handler for the NoInternetDialog retry button.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final NoInternetDialog.RetryCallback callback;
    public final Dialog dialog;

    public RetryClickListener(NoInternetDialog.RetryCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The callback runs before dismiss(), so it runs while the dialog is still showing.
        callback.onRetry();
        dialog.dismiss();
    }
}
