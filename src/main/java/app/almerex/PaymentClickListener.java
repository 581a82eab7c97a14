/*
 * Handles clicks for three fragment types chosen by an action code. Code 0 forwards a like to
 * AlmerexPlayerFragment, and any other code plays the next story in StoriesPlayerFragment. Code 1
 * starts payment on PaymentMethodFragment with the method the user picked. For Razorpay it builds
 * checkout options from the fragment's price and the session's email and phone, then opens
 * Razorpay Checkout on the hosting activity; for Google Play it hands off to BillingSetupAction.
 */
package app.almerex;

import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.java.activity.MainActivity;
import com.razorpay.Checkout;

import app.calendar3.BaseBindingFragment;
import constants.AppConstants;
import app.player.StoriesPlayerFragment;
import app.screens.BillingSetupAction;
import app.screens.PaymentMethodFragment;
import session.SessionManager;

import org.json.JSONObject;

public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as the shared base fragment and cast to the concrete class in each branch, so the
     * action code and host type must match.
     */
    public final BaseBindingFragment host;

    public PaymentClickListener(BaseBindingFragment fragment, int i) {
        this.action = i;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AlmerexPlayerFragment fragment = (AlmerexPlayerFragment) this.host;
                fragment.handleLikeClick();
                return;
            }
            case 1: {
                PaymentMethodFragment fragment = (PaymentMethodFragment) this.host;
                // An empty method shows a fixed short toast; neither branch below matches "", so
                // nothing else happens.
                if ("".equals(fragment.paymentMethod)) {
                    Toast.makeText(fragment.requireContext(),
                            "\u0915\u0943\u092a\u092f\u093e \u092d\u0941\u0917\u0924\u093e\u0928 \u0935\u093f\u0927\u093f \u091a\u0941\u0928\u0947\u0902",
                            0).show();
                }
                if ("razorpay".equals(fragment.paymentMethod)) {
                    Number amount = fragment.price;
                    // A null price skips checkout without any message.
                    if (amount != null) {
                        // intValue truncates fractional prices, so 199.9 becomes 199.
                        int intValue = amount.intValue();
                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                        Checkout checkout = new Checkout();
                        checkout.setKeyID(AppConstants.RAZORPAY_KEY);
                        try {
                            JSONObject options = new JSONObject();
                            options.put("name", "ExampleApp");
                            options.put("description", "ExampleApp Charges");
                            options.put("currency", "INR");
                            // Razorpay takes the amount in the smallest currency unit, so a price
                            // of 199 rupees is sent as 19900 paise.
                            options.put("amount", intValue * 100);
                            options.put("send_sms_hash", true);
                            JSONObject prefill = new JSONObject();
                            SessionManager session = fragment.sessionManager;
                            // A null session means the lateinit property was never set; the helper
                            // throws and checkout is not opened.
                            if (session == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                                throw null;
                            }
                            // Email and phone are prefilled only when present and non-empty; a
                            // missing value just leaves that key out of prefill.
                            if (session.getUserEmail() != null) {
                                String email = session.getUserEmail();
                                if (email.length() > 0) {
                                    prefill.put("email", session.getUserEmail());
                                }
                            }
                            if (session.getPhoneNumber() != null) {
                                String phone = session.getPhoneNumber();
                                if (phone.length() > 0) {
                                    prefill.put("contact", session.getPhoneNumber());
                                }
                            }
                            options.put("prefill", prefill);
                            checkout.open(activity, options);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if ("googlePlay".equals(fragment.paymentMethod)) {
                    fragment.runIfAttached(new BillingSetupAction(fragment));
                }
                return;
            }
            default: {
                StoriesPlayerFragment fragment = (StoriesPlayerFragment) this.host;
                if (StoriesPlayerFragment.exoPlayer == null) {
                    fragment.initPlayer();
                }
                // Sets the static MainActivity.pendingMessage to "Stories" before playNext(false),
                // so the value is visible app-wide.
                MainActivity.pendingMessage = "Stories";
                fragment.playNext(false);
                return;
            }
        }
    }
}
