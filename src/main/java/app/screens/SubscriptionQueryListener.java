package app.screens;

import android.text.TextUtils;

import app.callback.ResultCallbacks;

public final class SubscriptionQueryListener implements r2.d_2 {
    public final r2.b_2 client;
    public final PaymentMethodFragment owner;

    @Override
    public final void b(r2.f billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only result code 0 starts the subscription query; any other result is ignored.
        if (billingResult.a == 0) {
            r2.b_2 client = this.client;
            PaymentMethodFragment owner = this.owner;
            ResultCallbacks resultCallbacks = new ResultCallbacks(owner, 3);
            r2.c_2 billingClientImpl = (r2.c_2) client;
            r2.f result;
            // When e() is false, the callback gets r2.x_2.j at once.
            if (!billingClientImpl.e()) {
                result = r2.x_2.j;
            } else if (TextUtils.isEmpty("subs")) {
                fa.i_2.f("BillingClient", "Please provide a valid product type.");
                result = r2.x_2.e;
            } else {
                // A non-null task means the query was started and will report back itself
                if (billingClientImpl.i(new r2.s_2(billingClientImpl, "subs", resultCallbacks), 30000L, new r2.p_2(resultCallbacks, 0), billingClientImpl.f()) != null) {
                    return;
                }
                // The task was not started, so h()'s result goes through the same callback.
                result = billingClientImpl.h();
            }
            fa.q_2 emptyList = fa.s_2.A;
            resultCallbacks.b(result, fa.b_2.D);
        }
    }

    @Override
    public final void a() {
    }

    public SubscriptionQueryListener(r2.b_2 billingClient, PaymentMethodFragment paymentMethodFragment) {
        this.client = billingClient;
        this.owner = paymentMethodFragment;
    }
}
