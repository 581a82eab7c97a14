/*
 * Shows a different fixed message as a short toast through the fragment's context.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoInternetToastAction extends Lambda implements Function1 {
    public final MyStoriesFragment fragment;

    public NoInternetToastAction(MyStoriesFragment myStoriesFragment) {
        super(1);
        this.fragment = myStoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        // requireContext throws IllegalStateException when the fragment is detached; the passed
        // context is only null-checked. 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(),
                "\u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u0926\u0940\u092e\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0939\u0948",
                0).show();
        return Unit.INSTANCE;
    }
}
