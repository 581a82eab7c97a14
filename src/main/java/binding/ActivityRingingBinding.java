package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevo.hindicalender.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_ringing.
 */
public final class ActivityRingingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageButton btnMute;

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

  public ActivityRingingBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit, @NonNull ImageButton btnMute, @NonNull ConstraintLayout clDismiss, @NonNull ConstraintLayout clSnooze, @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvType) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingingBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(root, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton btnMute = ViewBindings.findChildViewById(root, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.clDismiss;
      ConstraintLayout clDismiss = ViewBindings.findChildViewById(root, id);
      if (clDismiss == null) {
        break missingId;
      }

      id = R.id.clSnooze;
      ConstraintLayout clSnooze = ViewBindings.findChildViewById(root, id);
      if (clSnooze == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(root, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(root, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(root, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityRingingBinding((LinearLayout) root, btnEdit, btnMute, clDismiss, clSnooze, tvDate, tvDescription, tvTime, tvType);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
