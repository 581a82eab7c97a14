package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class HomeFragment2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout btnNoInternet;
    @NonNull
    public final ConstraintLayout quoteProgressBar;
    @NonNull
    public final FrameLayout storiesPlayerContainer;
    @NonNull
    public final TextView tvQuotes;

    public HomeFragment2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnNoInternet, @NonNull ConstraintLayout quoteProgressBar, @NonNull FrameLayout storiesPlayerContainer, @NonNull TextView tvQuotes) {
        this.rootView = rootView;
        this.btnNoInternet = btnNoInternet;
        this.quoteProgressBar = quoteProgressBar;
        this.storiesPlayerContainer = storiesPlayerContainer;
        this.tvQuotes = tvQuotes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragment2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragment2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragment2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnNoInternet;
            LinearLayout btnNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (btnNoInternet == null) {
                break missingId;
            }
            id = R.id.btn_retry;
            if (ViewBindings.<Button>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.progressBarInQuoteDialog;
            if (ViewBindings.<ProgressBar>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.quote_progress_bar;
            ConstraintLayout quoteProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (quoteProgressBar == null) {
                break missingId;
            }
            id = R.id.storiesPlayerContainer;
            FrameLayout storiesPlayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (storiesPlayerContainer == null) {
                break missingId;
            }
            id = R.id.tvLoading;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNoInternetText;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvQuote1;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvQuote2;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvQuotes;
            TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotes == null) {
                break missingId;
            }
            return new HomeFragment2((ConstraintLayout) rootView, btnNoInternet, quoteProgressBar, storiesPlayerContainer, tvQuotes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
