package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class PoojaEtcDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBarBinding toolbar;
    @NonNull
    public final TextView details;
    @NonNull
    public final TextView heading;

    public PoojaEtcDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer, @NonNull CardView card, @NonNull ImageView image, @NonNull RetryBinding noInternet, @NonNull ProgressBar progressBar, @NonNull TitleBarBinding toolbar, @NonNull TextView details, @NonNull TextView heading) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.card = card;
        this.image = image;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.details = details;
        this.heading = heading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoojaEtcDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoojaEtcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pooja_etc_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PoojaEtcDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adContainerView;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.ivPoojaEtcDetails;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            RetryBinding noInternet = RetryBinding.bind(noInternetView);
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tool;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            TitleBarBinding toolbar = TitleBarBinding.bind(toolbarView);
            id = R.id.tvPoojaEtcDetails;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.tvPoojaEtcHeading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }
            return new PoojaEtcDetailBinding((RelativeLayout) rootView, adContainer, card, image, noInternet, progressBar, toolbar, details, heading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
