package app.screens;

import android.widget.Toast;

// Shown when the connection is slow.
public final class WeakNetworkToast extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionFragment2 fragment;

    @Override
    public final Object invoke(Object context) {
        // The argument is ignored. The toast uses the fragment's p0() result as its context and
        // shows briefly.
        Toast.makeText(fragment.requireContext(),
                "\u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u0926\u0940\u092e\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0939\u0948",
                Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }

    public WeakNetworkToast(SubscriptionFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
