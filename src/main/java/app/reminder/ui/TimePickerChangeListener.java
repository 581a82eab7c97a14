/*
 * Stores the picked time on the owning fragment as zero-padded 12-hour parts: hour, minute and
 * AM/PM. It then parses those parts back and writes them to currentTime as 24-hour "HH:mm". For
 * example, 0:05 becomes "12", "05", "AM" and then "00:05", while 13:30 becomes "01", "30", "PM"
 * and then "13:30".
 */
package app.reminder.ui;

import android.util.Log;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {

    public final ChooseReminderFragment owner;

    public TimePickerChangeListener(ChooseReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        ChooseReminderFragment this$0 = this.owner;
        int i = ChooseReminderFragment.classInit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int hours = hourOfDay;
        // Hour 0 maps to 12 and hours 13 to 23 drop by 12, so noon stays 12.
        if (hours == 0) {
            hours += 12;
        } else if (hours > 12) {
            hours -= 12;
        }
        // Decided from the original hourOfDay, so 12 gives PM and 0 gives AM.
        String am_pm = hourOfDay >= 12 ? "PM" : "AM";
        ChooseReminderFragment chooseReminderFragment = this$0;
        chooseReminderFragment.extraString1 = hours < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(hours)) : String.valueOf(hours);
        this$0.extraString2 = minute < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(minute)) : String.valueOf(minute);
        this$0.extraString3 = am_pm;
        // The English locale lets the "AM" and "PM" text parse whatever the device locale is.
        SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
        try {
            this$0.currentTime = displayFormat.format(parseFormat.parse(this$0.extraString1 + ':' + this$0.extraString2 + ' ' + this$0.extraString3));
        } catch (ParseException e) {
            // The parsed text is always built from valid parts, but the checked ParseException is
            // rethrown unchecked.
            throw TimePickerChangeListener.<RuntimeException>throwUnchecked(e);
        }
        Log.d("CheckingTime", String.valueOf(this$0.currentTime));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
