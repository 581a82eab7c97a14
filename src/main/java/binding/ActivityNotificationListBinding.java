package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class ActivityNotificationListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarBinding toolbar;
    @NonNull
    public final TextView noNotification;

    public ActivityNotificationListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TitleBarBinding toolbar, @NonNull TextView noNotification) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.noNotification = noNotification;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.notificationRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tool;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            TitleBarBinding toolbar = TitleBarBinding.bind(toolbarView);
            id = R.id.tvNoNotification;
            TextView noNotification = ViewBindings.findChildViewById(rootView, id);
            if (noNotification == null) {
                break missingId;
            }
            return new ActivityNotificationListBinding((RelativeLayout) rootView, recyclerView, toolbar, noNotification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
