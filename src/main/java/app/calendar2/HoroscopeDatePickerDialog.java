/*
 * Date picker for the horoscope screen. On the positive button it detects the rashi from the
 * owner's rashiSymbol and opens HoroScopeDetailActivity with its rashiId and dob.
 */
package app.calendar2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

public final class HoroscopeDatePickerDialog extends DatePickerDialog {
    public final HoroscopeFragment owner;

    public HoroscopeDatePickerDialog(HoroscopeFragment owner, Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // super.onClick runs first, so on the positive button the date-set listener updates
        // rashiSymbol and dob before they are read below.
        super.onClick(dialog, which);
        // -1 is DialogInterface.BUTTON_POSITIVE.
        if (which == -1) {
            owner.detectRashi(owner.rashiSymbol);
            int NO_RASHI = HoroscopeFragment.NO_RASHI;

            Intent intent = new Intent(owner.getActivity(), HoroScopeDetailActivity.class);
            intent.putExtra("rashId", owner.rashiId);
            intent.putExtra("dob", owner.dob);
            owner.startActivity(intent);
        }
    }
}
