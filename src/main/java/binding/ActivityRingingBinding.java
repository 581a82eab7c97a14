package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class ActivityRingingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnEdit;
    @NonNull
    public final ImageView btnMute;
    @NonNull
    public final ConstraintLayout clDismiss;
    @NonNull
    public final ConstraintLayout clSnooze;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    public ActivityRingingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEdit, @NonNull ImageView btnMute, @NonNull ConstraintLayout clDismiss, @NonNull ConstraintLayout clSnooze, @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnMute = btnMute;
        this.clDismiss = clDismiss;
        this.clSnooze = clSnooze;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ringing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRingingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnEdit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }
            id = R.id.btnMute;
            ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }
            id = R.id.clDismiss;
            ConstraintLayout clDismiss = ViewBindings.findChildViewById(rootView, id);
            if (clDismiss == null) {
                break missingId;
            }
            id = R.id.clSnooze;
            ConstraintLayout clSnooze = ViewBindings.findChildViewById(rootView, id);
            if (clSnooze == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            return new ActivityRingingBinding((ConstraintLayout) rootView, btnEdit, btnMute, clDismiss, clSnooze, tvDate, tvDescription, tvTime, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
