package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import com.google.android.material.button.MaterialButton;

public final class SubscriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView btnNoInternet;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ConstraintLayout constraintAllContent;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvDetailsPlan;
    @NonNull
    public final TextView tvExpiry;
    @NonNull
    public final TextView tvViewInvoice;
    // other names the callers read for the same views
    public final CardView noInternetLayout;
    public final TextView expiryDateText;
    public final ImageView planImage;
    public final RecyclerView planDetailsList;
    public final CardView emptyView;
    public final ConstraintLayout contentView;

    public SubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnNoInternet, @NonNull Button btnRetry, @NonNull ConstraintLayout constraintAllContent, @NonNull HeaderBinding header, @NonNull ImageView ivBanner, @NonNull ImageView ivDownload, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDetailsPlan, @NonNull TextView tvExpiry, @NonNull TextView tvViewInvoice) {
        this.rootView = rootView;
        this.btnNoInternet = btnNoInternet;
        this.btnRetry = btnRetry;
        this.constraintAllContent = constraintAllContent;
        this.header = header;
        this.ivBanner = ivBanner;
        this.ivDownload = ivDownload;
        this.progressBar = progressBar;
        this.rvDetailsPlan = rvDetailsPlan;
        this.tvExpiry = tvExpiry;
        this.tvViewInvoice = tvViewInvoice;
        this.noInternetLayout = btnNoInternet;
        this.expiryDateText = tvExpiry;
        this.planImage = ivBanner;
        this.planDetailsList = rvDetailsPlan;
        this.emptyView = btnNoInternet;
        this.contentView = constraintAllContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnActiveUnActive;
            if (ViewBindings.<MaterialButton>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.btnNoInternet;
            CardView btnNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (btnNoInternet == null) {
                break missingId;
            }
            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.card;
            if (ViewBindings.<CardView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.constraintAllContent;
            ConstraintLayout constraintAllContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintAllContent == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.ivDownload;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rvDetailsPlan;
            RecyclerView rvDetailsPlan = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailsPlan == null) {
                break missingId;
            }
            id = R.id.tvExpiry;
            TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiry == null) {
                break missingId;
            }
            id = R.id.tvGetShubhCalendar;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNoInternetText;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPlus;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvShubhCalendarPlus;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvViewInvoice;
            TextView tvViewInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvViewInvoice == null) {
                break missingId;
            }
            return new SubscriptionBinding((ConstraintLayout) rootView, btnNoInternet, btnRetry, constraintAllContent, header, ivBanner, ivDownload, progressBar, rvDetailsPlan, tvExpiry, tvViewInvoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
