package app.calendar.ui;

import android.os.Bundle;
import android.view.View;

import app.reminder.ui.AddReminderSheet;
import app.reminder.ui.ChooseReminderFragment;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.Call;

/**
 * Next on the add-reminder sheet: unless it was opened from the type-and-time screen (comingFromWhere
 * 100), the type-and-time screen opens with date and text; either way the sheet hands them back
 * through its callback (the reminder list syncs once that screen has sent the reminder).
 */
public final class VerifyClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public VerifyClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AddReminderSheet sheet = (AddReminderSheet) target;
        String details = sheet.getBinding().etEnterDetails.getText().toString();
        Integer comingFromWhere = sheet.getComingFromWhere();
        if (comingFromWhere == null || comingFromWhere != 100) {
            Bundle args = new Bundle();
            args.putString("param1", sheet.getDateText());
            args.putString("param2", details);
            args.putInt("param3", sheet.getReminderId() == null ? 0 : sheet.getReminderId());
            args.putInt("param4", sheet.getReminderType() == null ? -1 : sheet.getReminderType());
            ChooseReminderFragment fragment = new ChooseReminderFragment();
            fragment.setArguments(args);
            sheet.requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, fragment).addToBackStack(null).commit();
        }
        sheet.getOnSelected().invoke(new Call(String.valueOf(sheet.getDateText()), details));
        sheet.dismiss();
    }
}
