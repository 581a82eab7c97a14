package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final FrameLayout framez;
    @NonNull
    public final ImageView reminder;
    @NonNull
    public final CoordinatorLayout snackbarCoordinatorLayout;
    @NonNull
    public final FrameLayout storiesListContainer;
    @NonNull
    public final FrameLayout storiesPlayerContainer;
    @NonNull
    public final FrameLayout bannerLayout;

    public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull FrameLayout framez, @NonNull ImageView reminder, @NonNull CoordinatorLayout snackbarCoordinatorLayout, @NonNull FrameLayout storiesListContainer, @NonNull FrameLayout storiesPlayerContainer) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.framez = framez;
        this.reminder = reminder;
        this.snackbarCoordinatorLayout = snackbarCoordinatorLayout;
        this.storiesListContainer = storiesListContainer;
        this.storiesPlayerContainer = storiesPlayerContainer;
        this.bannerLayout = adViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }
            id = R.id.clBottom;
            ConstraintLayout view_clBottom = ViewBindings.findChildViewById(rootView, id);
            if (view_clBottom == null) {
                break missingId;
            }
            id = R.id.frame;
            RelativeLayout view_frame = ViewBindings.findChildViewById(rootView, id);
            if (view_frame == null) {
                break missingId;
            }
            id = R.id.framez;
            FrameLayout framez = ViewBindings.findChildViewById(rootView, id);
            if (framez == null) {
                break missingId;
            }
            id = R.id.homeContainer;
            FragmentContainerView view_homeContainer = ViewBindings.findChildViewById(rootView, id);
            if (view_homeContainer == null) {
                break missingId;
            }
            id = R.id.ivRedDot;
            ImageView view_ivRedDot = ViewBindings.findChildViewById(rootView, id);
            if (view_ivRedDot == null) {
                break missingId;
            }
            id = R.id.main_content;
            ConstraintLayout view_main_content = ViewBindings.findChildViewById(rootView, id);
            if (view_main_content == null) {
                break missingId;
            }
            id = R.id.relative;
            RelativeLayout view_relative = ViewBindings.findChildViewById(rootView, id);
            if (view_relative == null) {
                break missingId;
            }
            id = R.id.reminder;
            ImageView reminder = ViewBindings.findChildViewById(rootView, id);
            if (reminder == null) {
                break missingId;
            }
            id = R.id.share_it;
            ImageView view_share_it = ViewBindings.findChildViewById(rootView, id);
            if (view_share_it == null) {
                break missingId;
            }
            id = R.id.snackbarCoordinatorLayout;
            CoordinatorLayout snackbarCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (snackbarCoordinatorLayout == null) {
                break missingId;
            }
            id = R.id.storiesListContainer;
            FrameLayout storiesListContainer = ViewBindings.findChildViewById(rootView, id);
            if (storiesListContainer == null) {
                break missingId;
            }
            id = R.id.storiesPlayerContainer;
            FrameLayout storiesPlayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (storiesPlayerContainer == null) {
                break missingId;
            }
            id = R.id.title_name;
            TextView view_title_name = ViewBindings.findChildViewById(rootView, id);
            if (view_title_name == null) {
                break missingId;
            }
            id = R.id.toolBar;
            Toolbar view_toolBar = ViewBindings.findChildViewById(rootView, id);
            if (view_toolBar == null) {
                break missingId;
            }
            id = R.id.user_profile;
            CircleImageView view_user_profile = ViewBindings.findChildViewById(rootView, id);
            if (view_user_profile == null) {
                break missingId;
            }
            return new ActivityMainBinding((RelativeLayout) rootView, adViewContainer, framez, reminder, snackbarCoordinatorLayout, storiesListContainer, storiesPlayerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
