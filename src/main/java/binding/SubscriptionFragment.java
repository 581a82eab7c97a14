package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class SubscriptionFragment implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBarBinding toolbar;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TextView personName;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final CircleImageView userProfile;

    public SubscriptionFragment(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull TitleBarBinding toolbar, @NonNull TextView email, @NonNull TextView logout, @NonNull TextView personName, @NonNull TextView profileName, @NonNull CircleImageView userProfile) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.email = email;
        this.logout = logout;
        this.personName = personName;
        this.profileName = profileName;
        this.userProfile = userProfile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionFragment bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressBarLogout;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.subs_active_layout;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tool;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            TitleBarBinding toolbar = TitleBarBinding.bind(toolbarView);
            id = R.id.tv1;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv2;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv3;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv4;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv5;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.tv_is_subs_active;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_language;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_logout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }
            id = R.id.tv_person_name;
            TextView personName = ViewBindings.findChildViewById(rootView, id);
            if (personName == null) {
                break missingId;
            }
            id = R.id.tv_profile_name;
            TextView profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }
            id = R.id.tv_receive_notification;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_region;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_subs_history;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.user_profile;
            CircleImageView userProfile = ViewBindings.findChildViewById(rootView, id);
            if (userProfile == null) {
                break missingId;
            }
            return new SubscriptionFragment((RelativeLayout) rootView, progressBar, toolbar, email, logout, personName, profileName, userProfile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
