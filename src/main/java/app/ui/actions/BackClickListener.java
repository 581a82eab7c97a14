package app.ui.actions;

import android.view.View;

import app.screens.FaqFragment;
import app.screens.SubscriptionFragment2;

/**
 * kind picks the type target must have: 2 is FaqFragment, whose retry card asks for the FAQs
 * again; any other value is SubscriptionFragment2, whose header arrow goes back.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((FaqFragment) this.target).loadFaqs();
                return;
            default:
                ((SubscriptionFragment2) this.target).navigateBack();
        }
    }
}
