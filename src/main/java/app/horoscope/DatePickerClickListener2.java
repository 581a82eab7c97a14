/*
 * Opens a birth date picker for the owning HoroscopeFragment, preset to today, with a
 * BirthDateSetListener bound to the same fragment to receive the chosen date.
 */
package app.horoscope;

import android.view.View;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final HoroscopeFragment owner;

    public DatePickerClickListener2(HoroscopeFragment outer) {
        owner = outer;
    }

    @Override
    public final void onClick(View view) {
        final HoroscopeFragment frag = this.owner;
        // Get current date components
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        // Calendar months are zero based (January is 0), the same convention the date picker
        // dialog expects.
        int month = calendar.get(java.util.Calendar.MONTH);
        int year = calendar.get(java.util.Calendar.YEAR);

        // Show the birth date picker starting at today's date
        new BirthDatePickerDialog(frag, frag.getActivity(), new BirthDateSetListener(frag), year, month, day).show();
    }
}
