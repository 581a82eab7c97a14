/*
 * Binds a header bar made of a back area (a ConstraintLayout), a title TextView, an action
 * ImageView and a divider. bind looks these up in a fixed order and throws on the first missing
 * id, and the constructor then copies each of the four views into several public names. Every
 * alias holds the same object as its base field, so a change made through one name shows through
 * all of them.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clHeaderBack;
    public final View divider;
    public final TextView tvHeader;
    public final ImageView button;
    // other names the callers read for the same views
    public final ConstraintLayout backButton;
    public final ConstraintLayout ivBack;
    public final TextView tvTitle;
    public final TextView titleText;
    public final TextView title;
    public final ConstraintLayout btnBack;
    public final ImageView actionButton;
    public final ImageView actionView;
    public final ImageView ivAction;
    public final ImageView headerAction;
    public final View secondaryView;

    /**
     * The parameter order puts button before clHeaderBack, unlike the field order, and bind passes
     * them in this order.
     */
    public HeaderBinding(ConstraintLayout rootView, ImageView button, ConstraintLayout clHeaderBack, View divider, TextView tvHeader) {
        this.rootView = rootView;
        this.clHeaderBack = clHeaderBack;
        this.divider = divider;
        this.tvHeader = tvHeader;
        this.button = button;
        this.backButton = clHeaderBack;
        this.ivBack = clHeaderBack;
        this.tvTitle = tvHeader;
        this.titleText = tvHeader;
        this.title = tvHeader;
        this.btnBack = clHeaderBack;
        this.actionButton = button;
        this.actionView = button;
        this.ivAction = button;
        this.headerAction = button;
        this.secondaryView = divider;
    }

    /**
     * The lookup order is button, clHeaderBack, divider, textView. The view with id textView
     * becomes tvHeader.
     */
    public static HeaderBinding bind(View rootView) {
        int id = R.id.button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.clHeaderBack;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.textView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        return new HeaderBinding((ConstraintLayout) rootView, imageView, constraintLayout, divider, textView);
                    }
                }
            }
        }
        // id still holds the first id that did not resolve. For example, it is R.id.divider when
        // the button and back area were found but no divider was.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
