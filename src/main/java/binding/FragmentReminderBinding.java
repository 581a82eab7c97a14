package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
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
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ProgressBar pastProgressBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout todaysLayout;
    @NonNull
    public final LinearLayout upcomingLayout;

    public FragmentReminderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAddNewReminder, @NonNull ButtonDividerBinding header, @NonNull RecyclerView rvTodaysReminder, @NonNull RecyclerView rvUpcomingReminder, @NonNull TextView emptyView, @NonNull ProgressBar pastProgressBar, @NonNull ProgressBar progressBar, @NonNull LinearLayout todaysLayout, @NonNull LinearLayout upcomingLayout) {
        this.rootView = rootView;
        this.btnAddNewReminder = btnAddNewReminder;
        this.header = header;
        this.rvTodaysReminder = rvTodaysReminder;
        this.rvUpcomingReminder = rvUpcomingReminder;
        this.emptyView = emptyView;
        this.pastProgressBar = pastProgressBar;
        this.progressBar = progressBar;
        this.todaysLayout = todaysLayout;
        this.upcomingLayout = upcomingLayout;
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
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.pastProgressBar;
            ProgressBar pastProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pastProgressBar == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.todaysLayout;
            LinearLayout todaysLayout = ViewBindings.findChildViewById(rootView, id);
            if (todaysLayout == null) {
                break missingId;
            }
            id = R.id.upcomingLayout;
            LinearLayout upcomingLayout = ViewBindings.findChildViewById(rootView, id);
            if (upcomingLayout == null) {
                break missingId;
            }
            return new FragmentReminderBinding((LinearLayout) rootView, btnAddNewReminder, header, rvTodaysReminder, rvUpcomingReminder, emptyView, pastProgressBar, progressBar, todaysLayout, upcomingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
