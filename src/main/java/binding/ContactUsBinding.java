package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class ContactUsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final TextView counter;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etEnterName;
    @NonNull
    public final EditText etEnterYourQuery;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Spinner spinnerQueryType;
    // the counter under the name CharCounterWatcher reads
    public final TextView counterText;

    public ContactUsBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton btnSubmit, @NonNull TextView counter, @NonNull EditText etEmail, @NonNull EditText etEnterName, @NonNull EditText etEnterYourQuery, @NonNull HeaderBinding header, @NonNull ProgressBar progressBar, @NonNull Spinner spinnerQueryType) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.counter = counter;
        this.etEmail = etEmail;
        this.etEnterName = etEnterName;
        this.etEnterYourQuery = etEnterYourQuery;
        this.header = header;
        this.progressBar = progressBar;
        this.spinnerQueryType = spinnerQueryType;
        this.counterText = counter;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etEnterName;
            EditText etEnterName = ViewBindings.findChildViewById(rootView, id);
            if (etEnterName == null) {
                break missingId;
            }
            id = R.id.etEnterYourQuery;
            EditText etEnterYourQuery = ViewBindings.findChildViewById(rootView, id);
            if (etEnterYourQuery == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.progress_Bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.spinnerQueryType;
            Spinner spinnerQueryType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerQueryType == null) {
                break missingId;
            }
            id = R.id.tvEmail;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvEnterName;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPhoneNumber;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvQualification;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new ContactUsBinding((NestedScrollView) rootView, btnSubmit, counter, etEmail, etEnterName, etEnterYourQuery, header, progressBar, spinnerQueryType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
