package app.audio.ui;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.screens.PaymentMethodFragment;

/**
 * Answer to the acknowledgement of a Google Play purchase: once Play has it, the purchase is kept
 * (for a retry) and recorded on the server.
 */
public final class PurchaseAckCallback implements AcknowledgePurchaseResponseListener {
    public final PaymentMethodFragment fragment;
    public final Purchase purchase;

    public PurchaseAckCallback(PaymentMethodFragment fragment, Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            fragment.lastPurchase = purchase;
            fragment.verifySubscription(purchase, null);
        }
    }
}
