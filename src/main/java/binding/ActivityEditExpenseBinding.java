package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class ActivityEditExpenseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final EditText etEditAmount;
    @NonNull
    public final EditText etEditNotes;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RetryBinding tool;
    @NonNull
    public final TextView tvDone;

    public ActivityEditExpenseBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEditAmount, @NonNull EditText etEditNotes, @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull RetryBinding tool, @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.etEditAmount = etEditAmount;
        this.etEditNotes = etEditNotes;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tool = tool;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditExpenseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etEditAmount;
            EditText etEditAmount = ViewBindings.findChildViewById(rootView, id);
            if (etEditAmount == null) {
                break missingId;
            }
            id = R.id.etEditNotes;
            EditText etEditNotes = ViewBindings.findChildViewById(rootView, id);
            if (etEditNotes == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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
            RetryBinding tool = RetryBinding.bind(toolView);
            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }
            return new ActivityEditExpenseBinding((RelativeLayout) rootView, etEditAmount, etEditNotes, ivBack, progressBar, tool, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
