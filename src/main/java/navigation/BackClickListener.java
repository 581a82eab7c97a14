package navigation;

import android.view.View;

import app.login.VerifyPhoneFragment;

/** The OTP screen's back arrow: back to the number screen. */
public final class BackClickListener implements View.OnClickListener {
    public final VerifyPhoneFragment fragment;
    public final int kind;

    public BackClickListener(VerifyPhoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateBack();
    }
}
