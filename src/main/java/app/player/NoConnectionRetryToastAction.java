/*
 * Shows a fixed message as a short toast when invoked with a context.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoConnectionRetryToastAction extends Lambda implements Function1 {
    public final MyStoriesFragment fragment;

    public NoConnectionRetryToastAction(MyStoriesFragment myStoriesFragment) {
        super(1);
        this.fragment = myStoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        // The toast uses the fragment's requireContext rather than the passed context, and
        // requireContext throws IllegalStateException if the fragment is not attached. Duration 0
        // is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(),
                "\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902",
                0).show();
        return Unit.INSTANCE;
    }
}
