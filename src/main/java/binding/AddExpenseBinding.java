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

public final class AddExpenseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView dateButton;

    public AddExpenseBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAmount, @NonNull EditText etDescription, @NonNull ImageView iv, @NonNull ProgressBar progressBar, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.etDescription = etDescription;
        this.iv = iv;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.backButton = iv;
        this.dateButton = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddExpenseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etAmount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }
            id = R.id.etDescription;
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvDone;
            TextView view_tvDone = ViewBindings.findChildViewById(rootView, id);
            if (view_tvDone == null) {
                break missingId;
            }
            return new AddExpenseBinding((RelativeLayout) rootView, etAmount, etDescription, iv, progressBar, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
