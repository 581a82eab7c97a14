/*
 * Shows a modal dialog with a message and a retry button; the host context must be an Activity
 * because of the casts below. Retry runs the callback and then closes the dialog through
 * RetryClickListener. Key code 4 closes the dialog and finishes the activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.elnevo.hindicalender.R;

public final class NoInternetDialog {

    public Context context;

    /**
     * Called when the user taps retry, before the dialog is dismissed.
     */
    public interface RetryCallback {
        void onRetry();
    }

    public NoInternetDialog(Context context) {
        this.context = context;
    }

    public final void show(String text, RetryCallback callback) {
        Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView textView = (TextView) dialog.findViewById(R.id.tvNoInternetText);
        ((Button) dialog.findViewById(R.id.btn_retry)).setOnClickListener(new RetryClickListener(callback, dialog));
        textView.setText(text);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == 4) {
                    dialog.dismiss();
                    ((Activity) NoInternetDialog.this.context).finish();
                }
                // Returning true for every key consumes all key events, so other keys do nothing
                // while the dialog is showing.
                return true;
            }
        });
        String str = "activityFin mandir: If";
        // The dialog is only shown while the activity is not finishing; the logged string records
        // which branch ran.
        if (!((Activity) NoInternetDialog.this.context).isFinishing()) {
            dialog.show();
        } else {
            str = "activityFin mandir: Else";
        }
        Log.d("a", str);
    }
}
