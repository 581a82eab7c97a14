package app.ui.actions;

import android.view.View;

import app.screens.PaymentMethodFragment;

/**
 * Posted to the UI thread when the subscription check after a payment fails (kind 2, the only one
 * posted): the processing panel gives way to the retry panel, whose retry sends the check again.
 */
public final class ActionRunnable implements Runnable {
    public final PaymentMethodFragment fragment;
    public final int kind;

    public ActionRunnable(PaymentMethodFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.getBinding().quotes.getRoot().setVisibility(View.GONE);
        fragment.getBinding().noInternet.rootLayout.setVisibility(View.VISIBLE);
    }
}
