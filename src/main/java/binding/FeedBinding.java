package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class FeedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TitleBarBinding feed;
    @NonNull
    public final RecyclerView feedsRecycler;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final QuoteDialogBinding quotes;

    public FeedBinding(@NonNull RelativeLayout rootView, @NonNull TitleBarBinding feed, @NonNull RecyclerView feedsRecycler, @NonNull NestedScrollView nestedScrollView, @NonNull RetryBinding noInternet, @NonNull ProgressBar progressbar, @NonNull QuoteDialogBinding quotes) {
        this.root = rootView;
        this.feed = feed;
        this.feedsRecycler = feedsRecycler;
        this.nestedScrollView = nestedScrollView;
        this.noInternet = noInternet;
        this.progressbar = progressbar;
        this.quotes = quotes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnRetry;
            if (ViewBindings.<Button>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.feed;
            View feedView = ViewBindings.findChildViewById(rootView, id);
            if (feedView == null) {
                break missingId;
            }
            TitleBarBinding feed = TitleBarBinding.bind(feedView);
            id = R.id.feeds_recycler;
            RecyclerView feedsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (feedsRecycler == null) {
                break missingId;
            }
            id = R.id.linTryAgain;
            if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            RetryBinding noInternet = RetryBinding.bind(noInternetView);
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.quotes;
            View quotesView = ViewBindings.findChildViewById(rootView, id);
            if (quotesView == null) {
                break missingId;
            }
            QuoteDialogBinding quotes = QuoteDialogBinding.bind(quotesView);
            return new FeedBinding((RelativeLayout) rootView, feed, feedsRecycler, nestedScrollView, noInternet, progressbar, quotes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
