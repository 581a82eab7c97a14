package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintFAQs;
    @NonNull
    public final ConstraintLayout constraintHelpAndSupport;
    @NonNull
    public final ConstraintLayout constraintSubscription;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final CircleImageView ivProfile;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relLogout;
    @NonNull
    public final RelativeLayout relShare;
    @NonNull
    public final TextView tvUserContact;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View view1;

    public ActivityMyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintFAQs, @NonNull ConstraintLayout constraintHelpAndSupport, @NonNull ConstraintLayout constraintSubscription, @NonNull ConstraintLayout header, @NonNull CircleImageView ivProfile, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relLogout, @NonNull RelativeLayout relShare, @NonNull TextView tvUserContact, @NonNull TextView tvUserName, @NonNull View view1) {
        this.rootView = rootView;
        this.constraintFAQs = constraintFAQs;
        this.constraintHelpAndSupport = constraintHelpAndSupport;
        this.constraintSubscription = constraintSubscription;
        this.header = header;
        this.ivProfile = ivProfile;
        this.progressBar = progressBar;
        this.relLogout = relLogout;
        this.relShare = relShare;
        this.tvUserContact = tvUserContact;
        this.tvUserName = tvUserName;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.constraintFAQs;
            ConstraintLayout constraintFAQs = ViewBindings.findChildViewById(rootView, id);
            if (constraintFAQs == null) {
                break missingId;
            }
            id = R.id.constraintHelpAndSupport;
            ConstraintLayout constraintHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
            if (constraintHelpAndSupport == null) {
                break missingId;
            }
            id = R.id.constraintSubscription;
            ConstraintLayout constraintSubscription = ViewBindings.findChildViewById(rootView, id);
            if (constraintSubscription == null) {
                break missingId;
            }
            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }
            id = R.id.progressBarLogout;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.relLogout;
            RelativeLayout relLogout = ViewBindings.findChildViewById(rootView, id);
            if (relLogout == null) {
                break missingId;
            }
            id = R.id.relShare;
            RelativeLayout relShare = ViewBindings.findChildViewById(rootView, id);
            if (relShare == null) {
                break missingId;
            }
            id = R.id.tvUserContact;
            TextView tvUserContact = ViewBindings.findChildViewById(rootView, id);
            if (tvUserContact == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            return new ActivityMyProfileBinding((ConstraintLayout) rootView, constraintFAQs, constraintHelpAndSupport, constraintSubscription, header, ivProfile, progressBar, relLogout, relShare, tvUserContact, tvUserName, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
