/*
 * Handles an edit request on a past reminder. It copies the reminder's date, numeric type, ID and
 * description into the fragment and sets the same comingFromWhere value that
 * ReminderClickHandler's edit path uses. The fields are filled before showBottomSheet is called.
 */
package com.elnevo.hindicalender.kotlin.reminder.fragment;

import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PastReminderEditHandler extends Lambda<Unit> implements Function1<DataPastReminder, Unit> {
    public final ReminderFragment fragment;

    public PastReminderEditHandler(ReminderFragment reminderFragment) {
        super(1);
        this.fragment = reminderFragment;
    }

    @Override
    public final Unit invoke(DataPastReminder reminder) {
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        fragment.comingFromWhere = 110;
        fragment.date = reminder.getDate();
        // parseInt throws NumberFormatException if the stored type text is not a decimal integer;
        // comingFromWhere and date are then already changed and the sheet is not opened.
        fragment.type = Integer.parseInt(reminder.getType());
        fragment.reminderId = reminder.getId();
        fragment.description = reminder.getDescription();
        fragment.showBottomSheet();
        return Unit.INSTANCE;
    }
}
