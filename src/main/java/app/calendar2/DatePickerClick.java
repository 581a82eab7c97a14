/*
 * Opens a date picker preset to today and limited to 2021 through 2023. Picking a date writes it
 * into PanchangFragment three ways: an apiDate string in yyyy-MM-dd form, a day-first display
 * string and a LocalDate. The overridden onClick calls super first, and for the positive button
 * super delivers the date to onDateSet. That way the picked date is stored before loadFromDatabase
 * runs.
 */
package app.calendar2;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import j$.time.LocalDate;

import java.util.Calendar;

public final class DatePickerClick implements View.OnClickListener {
    public final PanchangFragment calendar;

    public DatePickerClick (PanchangFragment calendar) {
        this.calendar = calendar;
    }
    @Override
    public final void onClick (View v) {
        // Get Current Date
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(calendar.o0(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet (DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added. For example, 2 (March) becomes
                // 3 and is then padded to "03".
                monthOfYear = monthOfYear + 1;
                String fixedMonth = "";
                if (monthOfYear < 10) {
                    fixedMonth = "0" + monthOfYear;
                } else {
                    fixedMonth = String.valueOf(monthOfYear);
                }

                String fixedDayOfMonth = "";
                // For 7 March 2022 the padding gives apiDate "2022-03-07" and the display text
                // "07-03-2022".
                if (dayOfMonth < 10) {
                    fixedDayOfMonth = "0" + dayOfMonth;
                } else {
                    fixedDayOfMonth = String.valueOf(dayOfMonth);
                }

                calendar.apiDate = year + "-" + fixedMonth + "-" + fixedDayOfMonth;
                String displayDate = fixedDayOfMonth + "-" + fixedMonth + "-" + year;
                calendar.currentDayView.setText(displayDate);
                String checkDate = year + "-" + fixedMonth + "-" + fixedDayOfMonth;
                // LocalDate.parse needs the padded yyyy-MM-dd form; an unpadded "2022-3-7" would
                // throw DateTimeParseException.
                calendar.currentDate = LocalDate.parse(checkDate);
                Log.d("a", "checkMyDateBro datePicker: " + calendar.currentDate + " -> " + calendar.apiDate);
            }
        }, year, month, day) {
            @Override
            public void onClick (DialogInterface dialog, int which) {
                super.onClick(dialog, which);
                // Any other button just closes the dialog, with no reload.
                if (which == BUTTON_POSITIVE) {
                    calendar.loadFromDatabase();
                }
            }
        };

        // Both limits start from the current instant, so they keep today's time of day; only the
        // date fields are replaced.
        Calendar minDate = Calendar.getInstance();
        minDate.set(2021, 0, 1); // January 1st, 2021
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());

        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2023, 11, 31); // December 31st, 2023
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

        datePickerDialog.show();
    }
}
