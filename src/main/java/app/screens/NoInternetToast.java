package app.screens;

import android.widget.Toast;

// Shown when there is no internet connection.
public final class NoInternetToast extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionFragment2 fragment;

    @Override
    public final Object invoke(Object context) {
        // The argument is ignored. This fixed message is shown briefly, with the fragment's p0()
        // result as its context.
        Toast.makeText(fragment.requireContext(),
                "\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902",
                Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }

    public NoInternetToast(SubscriptionFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
