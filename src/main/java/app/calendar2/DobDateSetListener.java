/*
 * Turns a picked date of birth into the HoroscopeFragment's rashiName, rashiSymbol and dob
 * strings, commits each to its preference store, and shows the date in the picker field.
 */
package app.calendar2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final HoroscopeFragment owner;

    public DobDateSetListener(HoroscopeFragment owner) { this.owner = owner; }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based.
        monthOfYear += 1;
        // There is no zero padding: day 5, picker month 2 and year 1990 give "5-3-1990" and the
        // symbol "3-5".
        owner.rashiName = dayOfMonth + "-" + monthOfYear + "-" + year;
        owner.rashiSymbol = monthOfYear + "-" + dayOfMonth;
        owner.preferenceStore.editor.putString("month_date", owner.rashiSymbol);
        owner.preferenceStore.editor.commit();
        owner.preferenceStore.editor.putString("dob", owner.rashiName);
        owner.preferenceStore.editor.commit();

        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = inputFormat.parse(owner.rashiName);
            // The unpadded text still parses with "dd-MM-yyyy" because dashes separate the fields;
            // the month name follows the default locale, for example "MARCH 1990".
            owner.dob = new SimpleDateFormat("MMMM yyyy").format(date).toUpperCase();
            owner.preferenceStore.editor.putString("converted_date", owner.dob);
            owner.preferenceStore.editor.commit();
        } catch (Exception e) {
            // On a parse failure, dob and converted_date keep their old values, but the field text
            // is still set.
            e.printStackTrace();
        }

        owner.datePicker.setText(owner.rashiName);
    }
}
