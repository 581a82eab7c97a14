/*
 * Shows a short server error toast through the fragment's context.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerErrorToastAction extends Lambda implements Function1 {
    public final MyStoriesFragment fragment;

    public ServerErrorToastAction(MyStoriesFragment myStoriesFragment) {
        super(1);
        this.fragment = myStoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        // requireContext throws IllegalStateException if the fragment is detached at this point. 0
        // is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), "Server Error, Please try again later!", 0).show();
        return Unit.INSTANCE;
    }
}
