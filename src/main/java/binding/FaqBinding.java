package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class FaqBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView btnNoInternet;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ExpandableListView expendableList;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ConstraintLayout mainContent;
    @NonNull
    public final ProgressBar progressBar;
    // other names the callers read for the same views
    public final ConstraintLayout contentLayout;
    public final ProgressBar loadingView;
    public final CardView emptyView;

    public FaqBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnNoInternet, @NonNull Button btnRetry, @NonNull ExpandableListView expendableList, @NonNull HeaderBinding header, @NonNull ConstraintLayout mainContent, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnNoInternet = btnNoInternet;
        this.btnRetry = btnRetry;
        this.expendableList = expendableList;
        this.header = header;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.contentLayout = mainContent;
        this.loadingView = progressBar;
        this.emptyView = btnNoInternet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_frequently_asked_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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
            id = R.id.expendableList;
            ExpandableListView expendableList = ViewBindings.findChildViewById(rootView, id);
            if (expendableList == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.mainContent;
            ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvChooseQuery;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNeedHelp;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNoInternetText;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new FaqBinding((ConstraintLayout) rootView, btnNoInternet, btnRetry, expendableList, header, mainContent, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
