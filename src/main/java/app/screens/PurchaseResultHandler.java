package app.screens;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.audio.ui.PurchaseAckCallback;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchaseResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final r2.f billingResult;
    public final List<Purchase> purchases;
    public final PaymentMethodFragment fragment;

    public PurchaseResultHandler(r2.f billingResult, List<Purchase> purchases, PaymentMethodFragment fragment) {
        super(1);
        this.billingResult = billingResult;
        this.purchases = purchases;
        this.fragment = fragment;
    }

    private void a(Context var1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var1, "$this$checkIfFragmentAttached");
        if (this.billingResult.a == 0) {
            Log.d("TestINAPP", "onPurchasesUpdated: logCheck Block 2");
            if (this.purchases != null) {
                Iterator<Purchase> var9 = this.purchases.iterator();

                while (var9.hasNext()) {
                    Purchase var2 = var9.next();
                    PaymentMethodFragment var3 = this.fragment;
                    Objects.requireNonNull(var3);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var2, "purchases");
                    String purchaseToken = var2.d();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    r2.a_2 var5 = new r2.a_2();
                    var5.z = purchaseToken;
                    r2.b_2 var4 = var3.getBillingClient();
                    PurchaseAckCallback var8 = new PurchaseAckCallback(var3, var2);
                    r2.c_2 var10 = (r2.c_2) var4;
                    r2.f var12;
                    if (!var10.e()) {
                        var12 = r2.x_2.j;
                        var8.b(var12);
                    } else if (TextUtils.isEmpty((CharSequence) var5.z)) {
                        fa.i_2.f("BillingClient", "Please provide a valid purchase token.");
                        var12 = r2.x_2.g;
                        var8.b(var12);
                    } else if (!var10.k) {
                        var12 = r2.x_2.b;
                        var8.b(var12);
                    } else if (var10.i(new r2.l_2(var10, var5, var8), 30000L, new r2.m_2(var8), var10.f()) == null) {
                        var12 = var10.h();
                        var8.b(var12);
                    }

                    Log.d("TestINAPP", "Purchase Token: " + var2.d() + "");
                    Log.d("TestINAPP", "Purchase Time: " + var2.c.optLong("purchaseTime") + "");
                    Log.d("TestINAPP", "Purchase OrderID: " + var2.b() + "");
                }
            }
        } else {
            AlertDialog.Builder var11;
            if (this.billingResult.a == 1) {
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

                var11.d();
            } else {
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

                var11.d();
            }
        }

    }

    @Override
    public final Object invoke(Object param1) {
        this.a((Context) param1);
        return kotlin.Unit.INSTANCE;
    }
}
