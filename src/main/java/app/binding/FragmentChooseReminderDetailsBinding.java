package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_choose_reminder_details; ChooseReminderFragment looks them up itself.
 * progressBarForToday is also read as progressBar and loadingView, tvDetails also as detailsInput.
 */
public final class FragmentChooseReminderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CardView cardChooseReminder;

  @NonNull
  public final ButtonDividerBinding header;

  @NonNull
  public final ProgressBar progressBarForToday;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final AppCompatButton tvDaily;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView detailsInput;

  @NonNull
  public final AppCompatButton tvMonthly;

  @NonNull
  public final AppCompatButton tvOneTime;

  @NonNull
  public final AppCompatButton tvWeekly;

  public FragmentChooseReminderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull CardView cardChooseReminder,
      @NonNull ButtonDividerBinding header, @NonNull ProgressBar progressBarForToday,
      @NonNull TimePicker timePicker, @NonNull AppCompatButton tvDaily, @NonNull TextView tvDetails,
      @NonNull AppCompatButton tvMonthly, @NonNull AppCompatButton tvOneTime,
      @NonNull AppCompatButton tvWeekly) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardChooseReminder = cardChooseReminder;
    this.header = header;
    this.progressBarForToday = progressBarForToday;
    this.progressBar = progressBarForToday;
    this.loadingView = progressBarForToday;
    this.timePicker = timePicker;
    this.tvDaily = tvDaily;
    this.tvDetails = tvDetails;
    this.detailsInput = tvDetails;
    this.tvMonthly = tvMonthly;
    this.tvOneTime = tvOneTime;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
