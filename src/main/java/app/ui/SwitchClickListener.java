/*
 * Click listener that branches on kind. Kind 0 forwards the click to a HoroScopeViewHolder's
 * onClick. Any other value treats the target as a ChooseReminderFragment and opens an
 * AddReminderSheet filled from it. The target's type must match kind, or the cast throws
 * ClassCastException.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.reminder.ui.AddReminderSheet;
import app.reminder.ui.CallObserver;
import app.reminder.ui.CallObserverAlt;
import app.reminder.ui.ChooseReminderFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((HoroScopeAdapter.HoroScopeViewHolder) target).onClick(view);
                return;
            default: {
                ChooseReminderFragment fragment = (ChooseReminderFragment) target;
                int req = ChooseReminderFragment.DEFAULT_TYPE_INDEX;
                // The current details text is stored on the fragment before the bundle reads
                // fragment.details.
                String details = fragment.getBinding().detailsInput.getText().toString();
                fragment.details = details;

                AddReminderSheet bottomSheet = new AddReminderSheet(new CallObserverAlt(fragment));
                Bundle data = new Bundle();
                // 100 under "comingFromWhere" goes to the sheet together with the fragment's date
                // and details.
                data.putInt("comingFromWhere", 100);
                data.putString("date", fragment.date);
                data.putString("description", fragment.details);

                bottomSheet.setArguments(data);

                // The sheet shown is the one built with CallObserverAlt; a second sheet is created
                // only to supply the tag.
                bottomSheet.show(fragment.requireActivity().getSupportFragmentManager(), (new AddReminderSheet(new CallObserver(fragment))).getTag());
                return;
            }
        }
    }

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
