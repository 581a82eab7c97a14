/*
 * Wraps a RelativeLayout root that holds a RecyclerView called fontRecycler and an ImageView. The
 * constructor stores them as given, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final RecyclerView fontRecycler;
    public final ImageView imageView;

    public RecyclerBinding(RelativeLayout rootView, RecyclerView fontRecycler, ImageView imageView) {
        this.rootView = rootView;
        this.fontRecycler = fontRecycler;
        this.imageView = imageView;
    }

    /**
     * Returns the same RelativeLayout object held in rootView.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
