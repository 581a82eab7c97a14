/*
 * Binds a retry screen made of a RelativeLayout root, a retry Button and a LinearLayout. bind
 * requires the btnRetry, linTryAgain and tvSlowInternet ids to resolve, in that order, before it
 * builds the binding, and it reports the first one missing. The constructor then copies the root
 * into six more names, the button into btnRetry and the layout into tryAgainLayout.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class RetryBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final Button retryButton;
    public final LinearLayout linearLayout;
    // other names the callers read for the same views
    public final RelativeLayout noInternetLayout;
    public final RelativeLayout noInternetView;
    public final RelativeLayout container;
    public final Button btnRetry;
    public final LinearLayout tryAgainLayout;
    public final RelativeLayout layout;
    public final RelativeLayout rootLayout;
    public final RelativeLayout errorView;

    /**
     * Aliases are assigned from the parameters, so every name for the root refers to one
     * RelativeLayout object.
     */
    public RetryBinding(RelativeLayout rootView, Button retryButton, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.linearLayout = linearLayout;
        this.noInternetLayout = rootView;
        this.noInternetView = rootView;
        this.container = rootView;
        this.btnRetry = retryButton;
        this.tryAgainLayout = linearLayout;
        this.layout = rootView;
        this.rootLayout = rootView;
        this.errorView = rootView;
    }

    public static RetryBinding bind(View rootView) {
        int id = R.id.btnRetry;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.linTryAgain;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout != null) {
                id = R.id.tvSlowInternet;
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    // The root is cast to RelativeLayout; any other root type throws
                    // ClassCastException.
                    return new RetryBinding((RelativeLayout) rootView, button, layout);
                }
            }
        }
        // For example, when the button is present but no linTryAgain child is found, id is
        // R.id.linTryAgain and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
