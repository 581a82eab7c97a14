/*
 * Dispatches a click by the action code fixed at construction. Code 0 opens the playlist screen
 * from a MandirFragment, or shows its no-internet dialog when offline. Every other code only calls
 * navigateBack on a SubscriptionFragment.
 */
package app.horoscope;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

import app.screens.SubscriptionFragment;

/**
 * Action 0 expects a MandirFragment host, any other value a SubscriptionFragment; a mismatched host
 * throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment host;

    public ActionClickListener(Fragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                MandirFragment _this = (MandirFragment) host;
                
                if (_this.isNetworkConnected()) {
                    // The intent is built on the application context, but it is still started
                    // through the fragment.
                    Intent listActivity = new Intent(AppClass.appContext, PlayListActivity.class);
                    _this.startActivity(listActivity);
                } else {
                    _this.showNoInternetDialog(_this.getResources().getString(R.string.noInternetText));
                }

                return;
            }
            default: {
                SubscriptionFragment _this = (SubscriptionFragment) host;
                
                _this.navigateBack();

                return;
            }
        }
    }
}
