package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class SelectGodsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RetryBinding retryLayout;
    @NonNull
    public final RecyclerView godsRecycler;
    @NonNull
    public final TitleBarBinding titleBar;

    public SelectGodsBinding(@NonNull RelativeLayout rootView, @NonNull RetryBinding retryLayout, @NonNull RecyclerView godsRecycler, @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.retryLayout = retryLayout;
        this.godsRecycler = godsRecycler;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectGodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectGodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_gods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectGodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_reload;
            ImageView view_iv_reload = ViewBindings.findChildViewById(rootView, id);
            if (view_iv_reload == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View retryLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (retryLayoutView == null) {
                break missingId;
            }
            RetryBinding retryLayout = RetryBinding.bind(retryLayoutView);
            id = R.id.pbOnClickOfCardView;
            ProgressBar view_pbOnClickOfCardView = ViewBindings.findChildViewById(rootView, id);
            if (view_pbOnClickOfCardView == null) {
                break missingId;
            }
            id = R.id.reload_layout;
            LinearLayout view_reload_layout = ViewBindings.findChildViewById(rootView, id);
            if (view_reload_layout == null) {
                break missingId;
            }
            id = R.id.select_gods_recycler;
            RecyclerView godsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (godsRecycler == null) {
                break missingId;
            }
            id = R.id.tools;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
            return new SelectGodsBinding((RelativeLayout) rootView, retryLayout, godsRecycler, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
