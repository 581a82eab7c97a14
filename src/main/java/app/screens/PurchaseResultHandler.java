/*
 * Handles a Google Play purchase update after the payment fragment confirms it is attached. On
 * success it acknowledges every purchase through the fragment's BillingClient, and
 * PurchaseAckCallback receives each result. On any other response it clears the shared loading and
 * error flags and shows a failure dialog from the fragment's alertDialogBuilder.
 */
package app.screens;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.audio.ui.PurchaseAckCallback;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchaseResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The result and purchase list come straight from onPurchasesUpdated. The list may be null.
     */
    public final BillingResult billingResult;
    public final List<Purchase> purchases;
    public final PaymentMethodFragment fragment;

    public PurchaseResultHandler(BillingResult billingResult, List<Purchase> purchases, PaymentMethodFragment fragment) {
        super(1);
        this.billingResult = billingResult;
        this.purchases = purchases;
        this.fragment = fragment;
    }

    /**
     * Response code 0 is BillingResponseCode.OK and code 1 is USER_CANCELED. Every other code
     * takes the final branch.
     */
    private void a(Context var1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var1, "$this$checkIfFragmentAttached");
        if (this.billingResult.getResponseCode() == 0) {
            Log.d("TestINAPP", "onPurchasesUpdated: logCheck Block 2");
            // A successful result with a null list does nothing: nothing is acknowledged and no
            // dialog is shown.
            if (this.purchases != null) {
                Iterator<Purchase> var9 = this.purchases.iterator();

                while (var9.hasNext()) {
                    Purchase var2 = var9.next();
                    PaymentMethodFragment var3 = this.fragment;
                    Objects.requireNonNull(var3);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var2, "purchases");
                    String purchaseToken = var2.getPurchaseToken();
                    // An acknowledgement needs the purchase token, so a purchase without one stops
                    // the loop with IllegalArgumentException. Any later purchases in the list are
                    // then not acknowledged.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams var5 = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    BillingClient var4 = var3.getBillingClient();
                    // Acknowledgement is asynchronous. The callback gets both the fragment and the
                    // purchase, so the later steps for that purchase happen there, not in this
                    // loop.
                    PurchaseAckCallback var8 = new PurchaseAckCallback(var3, var2);
                    var4.acknowledgePurchase(var5, var8);

                    Log.d("TestINAPP", "Purchase Token: " + var2.getPurchaseToken() + "");
                    Log.d("TestINAPP", "Purchase Time: " + var2.getPurchaseTime() + "");
                    Log.d("TestINAPP", "Purchase OrderID: " + var2.getOrderId() + "");
                }
            }
        } else {
            AlertDialog.Builder var11;
            if (this.billingResult.getResponseCode() == 1) {
                // The loading and error flags are cleared before the dialog, so any loading
                // indicator tied to them goes away.
                this.fragment.getPaymentViewModel().setError(false);
                this.fragment.getPaymentViewModel().setLoading(false);
                var11 = this.fragment.alertDialogBuilder;
                // alertDialogBuilder must have been set on the fragment before any non-OK result
                // arrives. If it is still null, an uninitialized-property exception is thrown.
                if (var11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialogBuilder");
                    throw null;
                }

                var11.setTitle((CharSequence) "Payment Failed :");
                var11 = this.fragment.alertDialogBuilder;
                if (var11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialogBuilder");
                    throw null;
                }

                var11.setMessage("Payment Cancelled by user");
                var11 = this.fragment.alertDialogBuilder;
                if (var11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialogBuilder");
                    throw null;
                }

                var11.show();
            } else {
                // Other failure codes use the same reset and the same dialog text as a user
                // cancel.
                this.fragment.getPaymentViewModel().setError(false);
                this.fragment.getPaymentViewModel().setLoading(false);
                var11 = this.fragment.alertDialogBuilder;
                if (var11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialogBuilder");
                    throw null;
                }

                var11.setTitle((CharSequence) "Payment Failed :");
                var11 = this.fragment.alertDialogBuilder;
                if (var11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialogBuilder");
                    throw null;
                }

                var11.setMessage("Payment Cancelled by user");
                var11 = this.fragment.alertDialogBuilder;
                if (var11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialogBuilder");
                    throw null;
                }

                var11.show();
            }
        }

    }

    @Override
    public final Object invoke(Object param1) {
        // Called through the fragment's runIfAttached, so the context passed here is the attached
        // fragment's.
        this.a((Context) param1);
        return kotlin.Unit.INSTANCE;
    }
}
