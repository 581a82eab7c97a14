package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.TextNormalizer;
import com.elnevo.hindicalender.R;

/**
 * Binds the header layout. The root must be a ConstraintLayout.
 */
public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clHeaderBack;
    public final View divider;
    public final TextView tvHeader;
    // other names the callers read for the same views
    public final ConstraintLayout backButton;
    public final ConstraintLayout ivBack;
    public final TextView tvTitle;
    public final TextView titleText;

    public HeaderBinding(ConstraintLayout rootView, ConstraintLayout clHeaderBack, View divider, TextView tvHeader) {
        this.rootView = rootView;
        this.clHeaderBack = clHeaderBack;
        this.divider = divider;
        this.tvHeader = tvHeader;
        this.backButton = clHeaderBack;
        this.ivBack = clHeaderBack;
        this.tvTitle = tvHeader;
        this.titleText = tvHeader;
    }

    public static HeaderBinding bind(View rootView) {
        // Each lookup stores its id before searching, so when one fails, the error names the first
        // missing view.
        int id = R.id.button;
        // The view at R.id.button must exist, but it isn't kept in a field.
        ImageView imageView = (ImageView) TextNormalizer.findViewByIdRecursive(rootView, id);
        if (imageView != null) {
            id = R.id.clHeaderBack;
            ConstraintLayout constraintLayout = (ConstraintLayout) TextNormalizer.findViewByIdRecursive(rootView, id);
            if (constraintLayout != null) {
                id = R.id.divider;
                View divider = TextNormalizer.findViewByIdRecursive(rootView, id);
                if (divider != null) {
                    id = R.id.textView;
                    TextView textView = (TextView) TextNormalizer.findViewByIdRecursive(rootView, id);
                    if (textView != null) {
                        // If the root isn't a ConstraintLayout, this cast throws
                        // ClassCastException.
                        return new HeaderBinding((ConstraintLayout) rootView, constraintLayout, divider, textView);
                    }
                }
            }
        }
        // The exception reports the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
