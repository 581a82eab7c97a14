package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ButtonDividerBinding;
import com.elnevo.hindicalender.R;

public final class FragmentReminderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatButton btnAddNewReminder;
    @NonNull
    public final ButtonDividerBinding header;
    @NonNull
    public final RecyclerView rvTodaysReminder;
    @NonNull
    public final RecyclerView rvUpcomingReminder;

    public FragmentReminderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAddNewReminder, @NonNull ButtonDividerBinding header, @NonNull RecyclerView rvTodaysReminder, @NonNull RecyclerView rvUpcomingReminder) {
        this.rootView = rootView;
        this.btnAddNewReminder = btnAddNewReminder;
        this.header = header;
        this.rvTodaysReminder = rvTodaysReminder;
        this.rvUpcomingReminder = rvUpcomingReminder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReminderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAddNewReminder;
            AppCompatButton btnAddNewReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewReminder == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            ButtonDividerBinding header = ButtonDividerBinding.bind(headerView);
            id = R.id.rvTodaysReminder;
            RecyclerView rvTodaysReminder = ViewBindings.findChildViewById(rootView, id);
            if (rvTodaysReminder == null) {
                break missingId;
            }
            id = R.id.rvUpcomingReminder;
            RecyclerView rvUpcomingReminder = ViewBindings.findChildViewById(rootView, id);
            if (rvUpcomingReminder == null) {
                break missingId;
            }
            return new FragmentReminderBinding((LinearLayout) rootView, btnAddNewReminder, header, rvTodaysReminder, rvUpcomingReminder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
