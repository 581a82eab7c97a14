/*
 * Opens a date dialog over the panchang screen and, when a date is confirmed, points the fragment
 * at the chosen day. onDateSet writes the picked date into the fragment's apiDate, currentDate and
 * day label. The dialog's positive-button override then asks the fragment to load that day from
 * the database. The dialog opens on the device's current date and allows only days from 1 January
 * 2021 through 31 December 2023.
 */
package app.horoscope;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import java.time.LocalDate;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {
    public final PanchangFragment panchangFragment;

    public DatePickerClickListener(PanchangFragment panchangFragment){
        this.panchangFragment=panchangFragment;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // Initialize the DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                panchangFragment.requireContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Zero-pad day and month (DatePicker months are 0-based)
                        String m =  dayOfMonth + "";
                        // m holds the day and y the month, each padded to two digits because
                        // LocalDate.parse below needs ISO yyyy-MM-dd. For 5 March 2022 the picker
                        // gives month 2, so y is "03", m is "05", apiDate becomes "2022-03-05" and
                        // the label "05-03-2022".
                        String y =  month+1 + "";
                        if ((month + 1) < 10){
                            y = "0" + (month + 1);
                        }
                        if (dayOfMonth < 10){
                            m = "0" + dayOfMonth;
                        }
                        panchangFragment.apiDate = year + "-" + y + "-" + m;
                        String todaysDate = m + "-" + y + "-" + year;

                        // Update the current day text with the new date
                        panchangFragment.currentDayText.setText(todaysDate);

                        String dateOnly = year + "-" + y + "-" + m;
                        panchangFragment.currentDate = LocalDate.parse(dateOnly);
                        Log.d("a", "checkMyDateBro datePicker: " + panchangFragment.currentDate + " -> " + panchangFragment.apiDate);


                    }

                },
                currentYear,
                currentMonth,
                currentDay
        ) {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // super.onClick must run first because for the positive button it delivers
                // onDateSet, which sets apiDate, so the database load below reads the newly picked
                // date rather than the previous one.
                super.onClick(dialog, which);

                // Handle positive button click
                if (which == DialogInterface.BUTTON_POSITIVE) {

                    panchangFragment.loadPanchangFromDatabase();
                }
            }
        };

        // Set the minimum and maximum dates for the DatePickerDialog
        Calendar minDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 here is January and 11 below is December; set leaves
        // the time of day at the current time.
        minDate.set(2021, 0, 1);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2023, 11, 31);
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

        // Show the DatePickerDialog
        datePickerDialog.show();
    }
}
