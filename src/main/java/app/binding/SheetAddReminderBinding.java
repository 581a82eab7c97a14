package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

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

    public SheetAddReminderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext, @NonNull TextView counter, @NonNull EditText etEnterDetails, @NonNull ButtonDividerBinding header, @NonNull AppCompatButton tvDate) {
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

    @NonNull
    public static SheetAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetAddReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_add_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetAddReminderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnNext;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.etEnterDetails;
            EditText etEnterDetails = ViewBindings.findChildViewById(rootView, id);
            if (etEnterDetails == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            ButtonDividerBinding header = ButtonDividerBinding.bind(headerView);
            id = R.id.tvDate;
            AppCompatButton tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            return new SheetAddReminderBinding((ConstraintLayout) rootView, btnNext, counter, etEnterDetails, header, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
