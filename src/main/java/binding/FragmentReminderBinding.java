package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonDividerBinding;

import com.elnevo.hindicalender.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_reminder.
 */
public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAddNewReminder;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ButtonDividerBinding header;

  @NonNull
  public final ProgressBar pastProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTodaysReminder;

  @NonNull
  public final RecyclerView rvUpcomingReminder;

  @NonNull
  public final LinearLayout todaysLayout;

  @NonNull
  public final LinearLayout upcomingLayout;

  public FragmentReminderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddNewReminder, @NonNull TextView emptyView, @NonNull ButtonDividerBinding header, @NonNull ProgressBar pastProgressBar, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTodaysReminder, @NonNull RecyclerView rvUpcomingReminder, @NonNull LinearLayout todaysLayout, @NonNull LinearLayout upcomingLayout) {
    this.rootView = rootView;
    this.btnAddNewReminder = btnAddNewReminder;
    this.emptyView = emptyView;
    this.header = header;
    this.pastProgressBar = pastProgressBar;
    this.progressBar = progressBar;
    this.rvTodaysReminder = rvTodaysReminder;
    this.rvUpcomingReminder = rvUpcomingReminder;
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
    View root = inflater.inflate(R.layout.fragment_reminder, null, false);
    int id;
    missingId: {
      id = R.id.btnAddNewReminder;
      Button btnAddNewReminder = ViewBindings.findChildViewById(root, id);
      if (btnAddNewReminder == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(root, id);
      if (header == null) {
        break missingId;
      }
      ButtonDividerBinding binding_header = ButtonDividerBinding.bind(header);

      id = R.id.pastProgressBar;
      ProgressBar pastProgressBar = ViewBindings.findChildViewById(root, id);
      if (pastProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTodaysReminder;
      RecyclerView rvTodaysReminder = ViewBindings.findChildViewById(root, id);
      if (rvTodaysReminder == null) {
        break missingId;
      }

      id = R.id.rvUpcomingReminder;
      RecyclerView rvUpcomingReminder = ViewBindings.findChildViewById(root, id);
      if (rvUpcomingReminder == null) {
        break missingId;
      }

      id = R.id.todaysLayout;
      LinearLayout todaysLayout = ViewBindings.findChildViewById(root, id);
      if (todaysLayout == null) {
        break missingId;
      }

      id = R.id.upcomingLayout;
      LinearLayout upcomingLayout = ViewBindings.findChildViewById(root, id);
      if (upcomingLayout == null) {
        break missingId;
      }

      return new FragmentReminderBinding((LinearLayout) root, btnAddNewReminder, emptyView, binding_header, pastProgressBar, progressBar, rvTodaysReminder, rvUpcomingReminder, todaysLayout, upcomingLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
