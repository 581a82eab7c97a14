package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_bottom_sheet_add_reminder; AddReminderSheet looks them up itself.
 */
public final class SheetAddReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText etEnterDetails;

  @NonNull
  public final ButtonDividerBinding header;

  @NonNull
  public final AppCompatButton tvDate;

  public SheetAddReminderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull TextView counter, @NonNull EditText etEnterDetails, @NonNull ButtonDividerBinding header,
      @NonNull AppCompatButton tvDate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.counter = counter;
    this.etEnterDetails = etEnterDetails;
    this.header = header;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
