package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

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
    /** progressBarForToday as the reminder listeners read it. */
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
    /** tvDetails as the reminder listeners read it. */
    @NonNull
    public final TextView detailsInput;
    @NonNull
    public final AppCompatButton tvMonthly;
    @NonNull
    public final AppCompatButton tvOneTime;
    @NonNull
    public final AppCompatButton tvWeekly;

    public FragmentChooseReminderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDone, @NonNull CardView cardChooseReminder, @NonNull ButtonDividerBinding header, @NonNull ProgressBar progressBarForToday, @NonNull TimePicker timePicker, @NonNull AppCompatButton tvDaily, @NonNull TextView tvDetails, @NonNull AppCompatButton tvMonthly, @NonNull AppCompatButton tvOneTime, @NonNull AppCompatButton tvWeekly) {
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

    @NonNull
    public static FragmentChooseReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseReminderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_reminder_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseReminderDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnDone;
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.cardChooseReminder;
            CardView cardChooseReminder = ViewBindings.findChildViewById(rootView, id);
            if (cardChooseReminder == null) {
                break missingId;
            }
            id = R.id.clChoosedReminder;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.clChooseReminderType;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            ButtonDividerBinding header = ButtonDividerBinding.bind(headerView);
            id = R.id.ivMain;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.progress_Bar_for_today;
            ProgressBar progressBarForToday = ViewBindings.findChildViewById(rootView, id);
            if (progressBarForToday == null) {
                break missingId;
            }
            id = R.id.timePicker;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }
            id = R.id.tvChooseTime;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvChooseType;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvDaily;
            AppCompatButton tvDaily = ViewBindings.findChildViewById(rootView, id);
            if (tvDaily == null) {
                break missingId;
            }
            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }
            id = R.id.tvMonthly;
            AppCompatButton tvMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthly == null) {
                break missingId;
            }
            id = R.id.tvOneTime;
            AppCompatButton tvOneTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOneTime == null) {
                break missingId;
            }
            id = R.id.tvSetTime;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvWeekly;
            AppCompatButton tvWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekly == null) {
                break missingId;
            }
            return new FragmentChooseReminderDetailsBinding((ConstraintLayout) rootView, btnDone, cardChooseReminder, header, progressBarForToday, timePicker, tvDaily, tvDetails, tvMonthly, tvOneTime, tvWeekly);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
