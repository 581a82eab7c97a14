package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView btnAstrologer;
    @NonNull
    public final Button btnSendFeedback;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final EditText etName;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TitleBarBinding tool;
    // the form fields under the names FeedbackRequest reads
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText messageInput;

    public ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAstrologer, @NonNull Button btnSendFeedback, @NonNull EditText etEmail, @NonNull EditText etFeedback, @NonNull EditText etName, @NonNull RetryBinding noInternet, @NonNull ProgressBar progressBar, @NonNull Spinner spinner, @NonNull TitleBarBinding tool) {
        this.rootView = rootView;
        this.btnAstrologer = btnAstrologer;
        this.btnSendFeedback = btnSendFeedback;
        this.etEmail = etEmail;
        this.etFeedback = etFeedback;
        this.etName = etName;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.tool = tool;
        this.nameInput = etName;
        this.emailInput = etEmail;
        this.messageInput = etFeedback;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAstrologer;
            ImageView btnAstrologer = ViewBindings.findChildViewById(rootView, id);
            if (btnAstrologer == null) {
                break missingId;
            }
            id = R.id.btnSendFeedback;
            Button btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnSendFeedback == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etFeedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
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
            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.tool;
            View toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) {
                break missingId;
            }
            TitleBarBinding tool = TitleBarBinding.bind(toolView);
            return new ActivityFeedBackBinding((RelativeLayout) rootView, btnAstrologer, btnSendFeedback, etEmail, etFeedback, etName, noInternet, progressBar, spinner, tool);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
