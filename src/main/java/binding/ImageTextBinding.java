/*
 * Holds an ImageView and a TextView under a ConstraintLayout root, all set only by the
 * constructor, with getRoot returning that root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView text;

    /**
     * Stores the references as given; nothing here checks for null.
     */
    public ImageTextBinding(ConstraintLayout rootView, ImageView image, TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
