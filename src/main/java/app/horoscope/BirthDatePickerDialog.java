/*
 * Is a date picker that, when the user confirms, finds the zodiac sign for the host
 * HoroscopeFragment's pending time and opens the horoscope detail screen. The sign index and sign
 * name are passed as extras.
 */
package app.horoscope;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

public final class BirthDatePickerDialog extends DatePickerDialog {
    public final HoroscopeFragment host;

    public BirthDatePickerDialog(HoroscopeFragment horoscopeFragment, Context context, OnDateSetListener listener, int i, int i2, int i3) {
        super(context, listener, i, i2, i3);
        host = horoscopeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The superclass handles the click first, so on confirm the date-set listener is notified
        // before the zodiac lookup reads host.pendingTime.
        super.onClick(dialogInterface, i);
        // -1 is DialogInterface.BUTTON_POSITIVE, so cancel and dismiss do not open the detail
        // screen.
        if (i == -1) {
            host.findZodiacIndex(host.pendingTime);
            int n = HoroscopeFragment.DEFAULT_POSITION;
            Intent intent = new Intent(host.getActivity(), HoroScopeDetailActivity.class);
            intent.putExtra("rashId", host.zodiacIndex);
            intent.putExtra("dob", host.selectedSignName);

            host.startActivity(intent);
        }
    }
}
