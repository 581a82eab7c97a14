/*
 * Holds the views of an ad layout: a ConstraintLayout root with one required FrameLayout child,
 * which bind finds and getRoot returns unchanged.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class AdLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adLayout;
    public final FrameLayout adContainer;

    public AdLayoutBinding(ConstraintLayout rootView, FrameLayout adLayout) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        // adContainer holds the same FrameLayout object as adLayout, so a write through either
        // name reaches one view.
        this.adContainer = adLayout;
    }

    /**
     * Throws NullPointerException naming the resource when R.id.adLayout is not found. A root that
     * is not a ConstraintLayout fails the cast with ClassCastException instead.
     */
    public static AdLayoutBinding bind(View rootView) {
        int id = R.id.adLayout;
        FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout != null) {
            return new AdLayoutBinding((ConstraintLayout) rootView, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
