/*
 * Click listener that closes HomeFragment's closeDialog, which must be set before the click, or
 * the call throws NullPointerException.
 */
package app.horoscope;

import android.view.View;

import com.elnevo.hindicalender.java.fragments.HomeFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public DismissDialogClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closeDialog.dismiss();
    }
}
