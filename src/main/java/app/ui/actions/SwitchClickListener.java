package app.ui.actions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import constants.AppConstants;

import app.screens.ContactUsFragment;
import app.screens.InvoiceFragment;
import app.screens.SubscriptionFragment2;

/**
 * Sends a click to one of three behaviours chosen by action. target must have the type that branch
 * casts to, or the cast throws ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public SwitchClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // The new parameters are built from the player's current ones, so settings this change
            // does not touch are kept. When q0 is null, nothing happens and L0 stays open.
            case 0:
                com.google.android.exoplayer2.ui.c_2.a_2 audioAdapter = (com.google.android.exoplayer2.ui.c_2.a_2) this.target;
                d6.w1_2 player = audioAdapter.this$0$.q0;
                if (player != null) {
                    z7.t_2 parameters = player.N();
                    audioAdapter.this$0$.q0.O(parameters.b().b(1).h(1).a());
                    com.google.android.exoplayer2.ui.c_2 controlView = audioAdapter.this$0$;
                    // Slot 1 of J0.e gets the localised auto label, so the shown text matches the
                    // selection just applied.
                    controlView.J0.e[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    audioAdapter.this$0$.L0.dismiss();
                    return;
                }
                return;
            case 1:
                MyProfileActivity profileActivity = (MyProfileActivity) this.target;
                FragmentManager fragmentManager = profileActivity.h0();
                AppConstants.showDialog(fragmentManager, new ContactUsFragment(), "ContactUsFragment");
                return;
            default:
                // Every action other than 0 or 1 ends up here.
                SubscriptionFragment2 subscriptionFragment2 = (SubscriptionFragment2) this.target;
                InvoiceFragment invoiceFragment = new InvoiceFragment();
                Bundle bundle = new Bundle();
                // The title goes under "path" and the duration under "pdf". The reader of this
                // bundle must use the same key names.
                bundle.putString("path", subscriptionFragment2.planTitle);
                bundle.putString("pdf", subscriptionFragment2.planDuration);
                invoiceFragment.t0(bundle);
                AppConstants.log("CheckPathhh", "", "https://festivo.example/" + subscriptionFragment2.planTitle);
                AppConstants.log("CheckPathhh", "second: ", subscriptionFragment2.planDuration);
                androidx.fragment.app.v_2 mActivity = subscriptionFragment2.v();
                // If there is no host activity or no fragment manager, the invoice screen is not
                // shown and nothing is reported.
                if (mActivity != null) {
                    FragmentManager fragmentManager2 = mActivity.h0();
                    if (fragmentManager2 != null) {
                        androidx.fragment.app.a_2 fragmentTransaction2 = new androidx.fragment.app.a_2(fragmentManager2);
                        fragmentTransaction2.h(R.id.storiesPlayerContainer, invoiceFragment, "");
                        fragmentTransaction2.d(null);
                        fragmentTransaction2.e();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
