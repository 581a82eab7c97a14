/*
 * Binds the quote dialog layout. bind looks up the required children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Two constructors share the class and
 * put different view types into the same fields, and variant records which one ran. Several fields
 * hold the same object under more than one name, so setting one constructor's assignments means
 * keeping its aliases in step.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevo.hindicalender.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuoteDialogBinding implements ViewBinding {
    // Tells which of the two layouts sharing this class was bound
    public final int variant;
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    /**
     * Declared as View because the two constructors store different types here.
     */
    public final View quoteProgress;
    public final TextView tvLoading;
    public final TextView tvQuote1;
    public final View tvQuote2;
    /**
     * Typed Object because variant 0 stores a binding object here, not a view; in variant 1 it is
     * the tvQuotes TextView, which quotes also exposes.
     */
    public final Object tvQuotes;
    /** Variant 1 under the names the Geeta screens read: the quote_progress_bar panel and its quote text. */
    public final View quoteProgressBar;
    public final TextView quotes;
    /** quoteProgress under the name the payment screen reads. */
    public final View quoteLayout;

    public static QuoteDialogBinding bind(View view) {
        // The first value only satisfies definite assignment; each failing branch sets the id that
        // was actually missing.
        int missingId = R.id.progressBarInQuoteDialog;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarInQuoteDialog);
        if (progressBar == null) {
            missingId = R.id.progressBarInQuoteDialog;
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.quote_progress_bar);
            if (constraintLayout == null) {
                missingId = R.id.quote_progress_bar;
            } else {
                // The passed root is cast only after the first two lookups succeed, so a root of
                // another type fails here with ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvLoading);
                if (textView == null) {
                    missingId = R.id.tvLoading;
                } else {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuote1);
                    if (textView2 == null) {
                        missingId = R.id.tvQuote1;
                    } else {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuote2);
                        if (textView3 == null) {
                            missingId = R.id.tvQuote2;
                        } else {
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuotes);
                            if (textView4 != null) {
                                // bind always goes through the seven-argument constructor, so its
                                // result always has variant 1.
                                return new QuoteDialogBinding(relativeLayout, progressBar, constraintLayout, textView, textView2, textView3, textView4);
                            }
                            missingId = R.id.tvQuotes;
                        }
                    }
                }
            }
        }
        // For example, a missing tvLoading gives the prefix followed by a resource name ending in
        // id/tvLoading.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Both branches return root, because both constructors store the RelativeLayout in the same
     * field.
     */
    public final RelativeLayout getRootLayout() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    @Override
    public final View getRoot() {
        // Delegates to getRootLayout, so the result is root for every variant value.
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public QuoteDialogBinding(RelativeLayout relativeLayout, ProgressBar progressBar, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // quoteProgress, quoteProgressBar and quoteLayout all receive the one quote_progress_bar
        // ConstraintLayout, and tvQuotes and quotes receive the same TextView.
        this.variant = 1;
        this.root = relativeLayout;
        this.progressBar = progressBar;
        this.quoteProgress = constraintLayout;
        this.tvLoading = textView;
        this.tvQuote1 = textView2;
        this.tvQuote2 = textView3;
        this.tvQuotes = textView4;
        this.quoteProgressBar = constraintLayout;
        this.quotes = textView4;
        this.quoteLayout = constraintLayout;
    }

    /**
     * Variant 0. Here quoteProgress is an EditText, tvQuote2 an ImageView and tvQuotes an
     * RetryBinding, so callers must check variant before casting these fields.
     */
    public QuoteDialogBinding(RelativeLayout relativeLayout, TextView textView, EditText editText, ImageView imageView, ProgressBar progressBar, RetryBinding includedLayoutBinding, TextView textView2) {
        this.variant = 0;
        this.root = relativeLayout;
        this.tvLoading = textView;
        this.quoteProgress = editText;
        this.tvQuote2 = imageView;
        this.progressBar = progressBar;
        this.tvQuotes = includedLayoutBinding;
        this.tvQuote1 = textView2;
        // quoteProgressBar and quotes are null in this variant, so a caller reading them must
        // check variant first.
        this.quoteProgressBar = null;
        this.quotes = null;
        // quoteLayout mirrors quoteProgress, so here it holds the EditText.
        this.quoteLayout = editText;
    }
}
