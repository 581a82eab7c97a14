package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class AstrologerFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etEnterName;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etQualification;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvAttachYourCertificate;

    public AstrologerFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit, @NonNull EditText etEmail, @NonNull EditText etEnterName, @NonNull EditText etPhoneNumber, @NonNull EditText etQualification, @NonNull HeaderBinding header, @NonNull ProgressBar progressBar, @NonNull TextView tvAttachYourCertificate) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.etEnterName = etEnterName;
        this.etPhoneNumber = etPhoneNumber;
        this.etQualification = etQualification;
        this.header = header;
        this.progressBar = progressBar;
        this.tvAttachYourCertificate = tvAttachYourCertificate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AstrologerFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AstrologerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_astrologer_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AstrologerFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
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
            id = R.id.etPhoneNumber;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }
            id = R.id.etQualification;
            EditText etQualification = ViewBindings.findChildViewById(rootView, id);
            if (etQualification == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvAttachYourCertificate;
            TextView tvAttachYourCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachYourCertificate == null) {
                break missingId;
            }
            return new AstrologerFormBinding((LinearLayout) rootView, btnSubmit, etEmail, etEnterName, etPhoneNumber, etQualification, header, progressBar, tvAttachYourCertificate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
