package app.common;

import android.view.View;

import app.screens.PaymentMethodFragment;

/** Header back arrow of PaymentMethodFragment (kind 2): clears the payment flags and goes back. */
public final class HeaderClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HeaderClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((PaymentMethodFragment) this.target).navigateBack();
    }
}
