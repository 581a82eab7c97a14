package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class MobileLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button generateOtp;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText mobileNumber;

    public MobileLoginBinding(@NonNull LinearLayout rootView, @NonNull Button generateOtp, @NonNull ImageView ivBack, @NonNull EditText mobileNumber) {
        this.rootView = rootView;
        this.generateOtp = generateOtp;
        this.ivBack = ivBack;
        this.mobileNumber = mobileNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mobile_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkBoxWhatsapp;
            if (ViewBindings.<CheckBox>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.generate_otp;
            Button generateOtp = ViewBindings.findChildViewById(rootView, id);
            if (generateOtp == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.mobile_number;
            EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumber == null) {
                break missingId;
            }
            id = R.id.otp;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new MobileLoginBinding((LinearLayout) rootView, generateOtp, ivBack, mobileNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
