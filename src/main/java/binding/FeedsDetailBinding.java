package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class FeedsDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adContainerView;
    @NonNull
    public final ImageView ivFeeds;
    @NonNull
    public final LinearLayout lin;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBarBinding tool;
    @NonNull
    public final RetryBinding tools;
    @NonNull
    public final TextView tvFeedsDetails;
    @NonNull
    public final TextView tvFeedsHeading;

    public FeedsDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainerView, @NonNull ImageView ivFeeds, @NonNull LinearLayout lin, @NonNull ProgressBar progressBar, @NonNull TitleBarBinding tool, @NonNull RetryBinding tools, @NonNull TextView tvFeedsDetails, @NonNull TextView tvFeedsHeading) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.ivFeeds = ivFeeds;
        this.lin = lin;
        this.progressBar = progressBar;
        this.tool = tool;
        this.tools = tools;
        this.tvFeedsDetails = tvFeedsDetails;
        this.tvFeedsHeading = tvFeedsHeading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feeds_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedsDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adContainerView;
            FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) {
                break missingId;
            }
            id = R.id.ivFeeds;
            ImageView ivFeeds = ViewBindings.findChildViewById(rootView, id);
            if (ivFeeds == null) {
                break missingId;
            }
            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tool;
            View toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) {
                break missingId;
            }
            TitleBarBinding tool = TitleBarBinding.bind(toolView);
            id = R.id.tools;
            View toolsView = ViewBindings.findChildViewById(rootView, id);
            if (toolsView == null) {
                break missingId;
            }
            RetryBinding tools = RetryBinding.bind(toolsView);
            id = R.id.tvFeedsDetails;
            TextView tvFeedsDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedsDetails == null) {
                break missingId;
            }
            id = R.id.tvFeedsHeading;
            TextView tvFeedsHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedsHeading == null) {
                break missingId;
            }
            return new FeedsDetailBinding((RelativeLayout) rootView, adContainerView, ivFeeds, lin, progressBar, tool, tools, tvFeedsDetails, tvFeedsHeading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
