/*
 * Sets up the stories screen header when invoked with a context: hides the toolbar action button,
 * sets the title text and loads the header image into ivBanner.
 */
package app.player;

import android.content.Context;
import android.view.View;

import com.elnevo.hindicalender.R;

import constants.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowStoriesHeaderAction extends Lambda implements Function1 {
    public final MyStoriesFragment fragment;

    public ShowStoriesHeaderAction(MyStoriesFragment myStoriesFragment) {
        super(1);
        this.fragment = myStoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        // GONE removes the button from layout as well as hiding it.
        this.fragment.getBinding().toolbar.actionButton.setVisibility(View.GONE);
        this.fragment.getBinding().toolbar.tvTitle.setText(context.getString(R.string.string_stories));
        // Glide is bound to the given context, so the load follows that context's lifecycle. The
        // image URL comes from AppConstants.STORIES_HEADER_IMAGE.
        com.bumptech.glide.Glide.with(context).load(AppConstants.STORIES_HEADER_IMAGE).into(this.fragment.getBinding().ivBanner);
        return Unit.INSTANCE;
    }
}
