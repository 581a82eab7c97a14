/*
 * Stores a birth date picked in a DatePickerDialog into the horoscope fragment and its session
 * preferences, then shows it in the date field.
 */
package app.horoscope;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final HoroscopeFragment fragment;

    public BirthDateSetListener(HoroscopeFragment horoscopeFragment) {
        this.fragment = horoscopeFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The month arrives zero-based, hence the +1; picking 5 January 1990 gives pendingDate
        // "5-1-1990" and pendingTime "1-5", both without zero padding.
        this.fragment.pendingDate = i3 + "-" + (i2 + 1) + "-" + i;
        StringBuilder sb = new StringBuilder();
        sb.append(i2 + 1);
        sb.append("-");
        sb.append(i3);
        this.fragment.pendingTime = sb.toString();
        this.fragment.sessionManager.editor.putString("month_date", this.fragment.pendingTime);
        this.fragment.sessionManager.editor.commit();
        this.fragment.sessionManager.editor.putString("dob", this.fragment.pendingDate);
        this.fragment.sessionManager.editor.commit();
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = format.parse(this.fragment.pendingDate);
            // The lenient parse accepts the unpadded "5-1-1990", and reformatting in an English
            // locale gives "JANUARY 1990", which is stored both in selectedSignName and under
            // "converted_date".
            String converted = this.fragment.selectedSignName = new SimpleDateFormat("MMMM yyyy").format(date).toUpperCase();
            this.fragment.sessionManager.editor.putString("converted_date", converted);
            this.fragment.sessionManager.editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.fragment.binding.etDatePicker.setText(this.fragment.pendingDate);
    }
}
