/*
 * Handles two clicks picked by the action code. Code 1 shows ContactUsFragment as a dialog over
 * MyProfileActivity. Any other value opens an InvoiceFragment for a SubscriptionFragment2, passing
 * its planTitle and planDuration as arguments and swapping it into the stories player container
 * with a back-stack entry, so Back returns to the previous fragment.
 */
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
            case 1:
                MyProfileActivity profileActivity = (MyProfileActivity) this.target;
                FragmentManager fragmentManager = profileActivity.getSupportFragmentManager();
                AppConstants.showDialog(fragmentManager, new ContactUsFragment(), "ContactUsFragment");
                return;
            default:
                SubscriptionFragment2 subscriptionFragment2 = (SubscriptionFragment2) this.target;
                InvoiceFragment invoiceFragment = new InvoiceFragment();
                Bundle bundle = new Bundle();
                // planTitle is stored under the key "path" and planDuration under "pdf";
                // InvoiceFragment has to read its arguments with these same keys.
                bundle.putString("path", subscriptionFragment2.planTitle);
                bundle.putString("pdf", subscriptionFragment2.planDuration);
                invoiceFragment.setArguments(bundle);
                // These two calls only log; a null planTitle still yields the prefix followed by
                // "null".
                AppConstants.log("CheckPathhh", "", "https://festivo.example/" + subscriptionFragment2.planTitle);
                AppConstants.log("CheckPathhh", "second: ", subscriptionFragment2.planDuration);
                androidx.fragment.app.FragmentActivity mActivity = subscriptionFragment2.getActivity();
                // getActivity is null while the fragment is detached; then no transaction runs and
                // the prepared InvoiceFragment is dropped.
                if (mActivity != null) {
                    FragmentManager fragmentManager2 = mActivity.getSupportFragmentManager();
                    if (fragmentManager2 != null) {
                        androidx.fragment.app.FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                        // replace removes any fragment currently in storiesPlayerContainer, so
                        // that container must exist in the host activity's layout; the tag is an
                        // empty string.
                        fragmentTransaction2.replace(R.id.storiesPlayerContainer, invoiceFragment, "");
                        fragmentTransaction2.addToBackStack(null);
                        // commit is asynchronous and throws IllegalStateException if the activity
                        // has already saved its state.
                        fragmentTransaction2.commit();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
