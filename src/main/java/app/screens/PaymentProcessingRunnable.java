/*
 * Switches the payment screen from the method chooser to a "payment processing" message while the
 * subscription request is in flight. It must run on the UI thread, which is why verifySubscription
 * posts it with runOnUiThread.
 */
package app.screens;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevo.hindicalender.R;

public final class PaymentProcessingRunnable implements Runnable {
    public final PaymentMethodFragment fragment;

    public PaymentProcessingRunnable(PaymentMethodFragment var1) {
        this.fragment = var1;
    }

    @Override
    public final void run() {
        PaymentMethodFragment var1 = this.fragment;
        int var2 = PaymentMethodFragment.INIT_MARKER;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var1, "this$0");
        ((TextView) var1.getBinding().quotes.tvQuotes).setText((CharSequence) var1.getString(R.string.payment_processing));
        var1.getBinding().mainContent.setVisibility(8);
        ((ConstraintLayout) var1.getBinding().quotes.quoteLayout).setVisibility(0);
        var1.getBinding().noInternet.rootLayout.setVisibility(8);
    }
}
