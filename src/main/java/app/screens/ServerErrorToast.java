package app.screens;

import android.widget.Toast;

/**
 * Shows a fixed short toast. The argument to a is ignored, and the fragment supplies the context.
 */
public final class ServerErrorToast extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionFragment2 fragment;

    @Override
    public final Object invoke(Object context) {
        Toast.makeText(fragment.requireContext(), "Server Error, Please try again later!", Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }

    public ServerErrorToast(SubscriptionFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
