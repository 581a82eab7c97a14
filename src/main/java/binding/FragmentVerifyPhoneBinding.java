package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentVerifyPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText otpBox1;
    @NonNull
    public final EditText otpBox2;
    @NonNull
    public final EditText otpBox3;
    @NonNull
    public final EditText otpBox4;
    @NonNull
    public final EditText otpBox5;
    @NonNull
    public final EditText otpBox6;
    @NonNull
    public final ProgressBar progressBarLoading;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final TextView resendOtp;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final Button verify;
    @NonNull
    public final ProgressBar viewProgressBar;
    // other names the callers read for the same boxes
    public final EditText otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6;

    public FragmentVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView ivBack, @NonNull EditText otpBox1, @NonNull EditText otpBox2, @NonNull EditText otpBox3, @NonNull EditText otpBox4, @NonNull EditText otpBox5, @NonNull EditText otpBox6, @NonNull ProgressBar progressBarLoading, @NonNull RelativeLayout progressLayout, @NonNull TextView resendOtp, @NonNull TextView tvPhoneNumber, @NonNull TextView tvTimer, @NonNull Button verify, @NonNull ProgressBar viewProgressBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.otpBox1 = otpBox1;
        this.otpBox2 = otpBox2;
        this.otpBox3 = otpBox3;
        this.otpBox4 = otpBox4;
        this.otpBox5 = otpBox5;
        this.otpBox6 = otpBox6;
        this.progressBarLoading = progressBarLoading;
        this.progressLayout = progressLayout;
        this.resendOtp = resendOtp;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvTimer = tvTimer;
        this.verify = verify;
        this.viewProgressBar = viewProgressBar;
        this.otpDigit1 = otpBox1;
        this.otpDigit2 = otpBox2;
        this.otpDigit3 = otpBox3;
        this.otpDigit4 = otpBox4;
        this.otpDigit5 = otpBox5;
        this.otpDigit6 = otpBox6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.otpBox1;
            EditText otpBox1 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox1 == null) {
                break missingId;
            }
            id = R.id.otpBox2;
            EditText otpBox2 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox2 == null) {
                break missingId;
            }
            id = R.id.otpBox3;
            EditText otpBox3 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox3 == null) {
                break missingId;
            }
            id = R.id.otpBox4;
            EditText otpBox4 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox4 == null) {
                break missingId;
            }
            id = R.id.otpBox5;
            EditText otpBox5 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox5 == null) {
                break missingId;
            }
            id = R.id.otpBox6;
            EditText otpBox6 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox6 == null) {
                break missingId;
            }
            id = R.id.progressBarLoading;
            ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.resendOtp;
            TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
            if (resendOtp == null) {
                break missingId;
            }
            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }
            id = R.id.verify;
            Button verify = ViewBindings.findChildViewById(rootView, id);
            if (verify == null) {
                break missingId;
            }
            id = R.id.viewProgressBar;
            ProgressBar viewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressBar == null) {
                break missingId;
            }
            return new FragmentVerifyPhoneBinding((LinearLayout) rootView, contentLayout, ivBack, otpBox1, otpBox2, otpBox3, otpBox4, otpBox5, otpBox6, progressBarLoading, progressLayout, resendOtp, tvPhoneNumber, tvTimer, verify, viewProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
