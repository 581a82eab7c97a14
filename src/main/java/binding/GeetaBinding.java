package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class GeetaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBarBinding header;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final QuoteDialogBinding quotes;
    @NonNull
    public final RecyclerView rvCurrentPlaying;
    @NonNull
    public final RecyclerView rvShlok;

    public GeetaBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding header, @NonNull RetryBinding noInternet, @NonNull QuoteDialogBinding quotes, @NonNull RecyclerView rvCurrentPlaying, @NonNull RecyclerView rvShlok) {
        this.rootView = rootView;
        this.header = header;
        this.noInternet = noInternet;
        this.quotes = quotes;
        this.rvCurrentPlaying = rvCurrentPlaying;
        this.rvShlok = rvShlok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_geeta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeetaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            TitleBarBinding header = TitleBarBinding.bind(headerView);
            id = R.id.noInternet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            RetryBinding noInternet = RetryBinding.bind(noInternetView);
            id = R.id.quotes;
            View quotesView = ViewBindings.findChildViewById(rootView, id);
            if (quotesView == null) {
                break missingId;
            }
            QuoteDialogBinding quotes = QuoteDialogBinding.bind(quotesView);
            id = R.id.rvCurrentPlaying;
            RecyclerView rvCurrentPlaying = ViewBindings.findChildViewById(rootView, id);
            if (rvCurrentPlaying == null) {
                break missingId;
            }
            id = R.id.rvShlok;
            RecyclerView rvShlok = ViewBindings.findChildViewById(rootView, id);
            if (rvShlok == null) {
                break missingId;
            }
            return new GeetaBinding((LinearLayout) rootView, header, noInternet, quotes, rvCurrentPlaying, rvShlok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
