/*
 * Submit handler for VerifyPhoneFragment's six OTP boxes. While attemptCount is 0, it checks that
 * every box from getOtpBoxes() has text, joins the six texts in order and passes them with
 * phoneNumber to loginWithOtp. An empty box shows a short toast instead.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import ic.f;
import kotlin.reflect.KProperty;

/**
 * Verification code click listener. */
public final class OtpSubmitClickListener implements View.OnClickListener {

    public final VerifyPhoneFragment fragment;

    public OtpSubmitClickListener(VerifyPhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VerifyPhoneFragment fragment = this.fragment;
        KProperty<Object>[] properties = VerifyPhoneFragment.propertyRefs;
        f.e(fragment, "this$0");
        // A non-zero attemptCount makes the click do nothing, not even the toast;
        // GetProfileResponseListener sets it back to 0 after an empty profile reply.
        if (fragment.attemptCount == 0) {
            CharSequence otpText = fragment.getOtpBoxes()[0].getText();
            f.d(otpText, "edit[0].text");

            // The boxes are checked left to right, and the first empty one skips straight to the
            // toast.
            if (otpText.length() > 0) {
                CharSequence otpText2 = fragment.getOtpBoxes()[1].getText();
                f.d(otpText2, "edit[1].text");
                if (otpText2.length() > 0) {
                    CharSequence otpText3 = fragment.getOtpBoxes()[2].getText();
                    f.d(otpText3, "edit[2].text");
                    if (otpText3.length() > 0) {
                        CharSequence otpText4 = fragment.getOtpBoxes()[3].getText();
                        f.d(otpText4, "edit[3].text");
                        if (otpText4.length() > 0) {
                            CharSequence otpText5 = fragment.getOtpBoxes()[4].getText();
                            f.d(otpText5, "edit[4].text");
                            if (otpText5.length() > 0) {
                                CharSequence otpText6 = fragment.getOtpBoxes()[5].getText();
                                f.d(otpText6, "edit[5].text");
                                if (otpText6.length() > 0) {
                                    // Starting from "" joins the CharSequences as text, so boxes
                                    // holding 1, 2, 3, 4, 5 and 6 give "123456". Only emptiness is
                                    // checked, so a box holding several characters contributes all
                                    // of them.
                                    String otp = "" + fragment.getOtpBoxes()[0].getText() + fragment.getOtpBoxes()[1].getText() + fragment.getOtpBoxes()[2].getText() + fragment.getOtpBoxes()[3].getText() + fragment.getOtpBoxes()[4].getText() + fragment.getOtpBoxes()[5].getText();

                                    fragment.loginWithOtp(String.valueOf(fragment.phoneNumber), otp);
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when attemptCount is 0 and at least one box is empty.
            Toast toast = Toast.makeText(fragment.o0(), "Please Enter the OTP First!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
