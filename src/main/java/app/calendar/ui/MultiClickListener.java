/*
 * One click handler shared by two screens. kind decides whether target is used as a
 * MobileLoginFragment or as a FeedsDetailActivity.
 */
package app.calendar.ui;

import android.util.Log;
import android.view.View;

import app.login.ConnectionCheckCallback;
import app.login.MobileLoginFragment;
import app.login.RetryDialogShower;

import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    // kind 0 retries loading the feed, any other kind handles the login dialog
    public final void onClick(View view) {
        // Any nonzero kind requires target to be a MobileLoginFragment, and kind 0 requires a
        // FeedsDetailActivity; a mismatch throws ClassCastException. The dialog is dismissed
        // before the connectivity check. After that, exactly one of the two callbacks runs through
        // the fragment's runWithContext.
        if (this.kind != 0) {
            MobileLoginFragment fragment = (MobileLoginFragment) this.target;
            fragment.getDialog().dismiss();
            if (fragment.isNetworkConnected()) {
                Log.d("TAG", "internetConnection 1: ");
                fragment.runWithContext(new ConnectionCheckCallback(fragment));
                return;
            }
            fragment.runWithContext(new RetryDialogShower(fragment));
            return;
        }
        FeedsDetailActivity activity = (FeedsDetailActivity) this.target;
        // With no connection nothing happens, so the layout stays visible for another tap.
        if (activity.isNetworkConnected()) {
            activity.binding.tools.rootLayout.setVisibility(8);
            activity.handleIntent();
        }
    }
}
