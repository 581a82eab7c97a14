/*
 * Click handler that resends the OTP for VerifyPhoneFragment: with a known phone number and a
 * network it sets resendEnabled and requests a new code, offline it shows the retry dialog, and
 * with no number it does nothing.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final VerifyPhoneFragment fragment;

    public SubmitClickListener(VerifyPhoneFragment verifyPhoneFragment) {
        this.fragment = verifyPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        VerifyPhoneFragment verifyPhoneFragment = this.fragment;
        Intrinsics.checkNotNullParameter(verifyPhoneFragment, "this$0");
        if (verifyPhoneFragment.phoneNumber != null) {
            if (verifyPhoneFragment.isNetworkAvailable()) {
                verifyPhoneFragment.resendEnabled = true;
                verifyPhoneFragment.requestOtp(String.valueOf(verifyPhoneFragment.phoneNumber));
                return;
            }
            verifyPhoneFragment.showRetryDialog();
        }
    }
}
