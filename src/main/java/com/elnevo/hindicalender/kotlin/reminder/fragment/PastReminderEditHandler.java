package com.elnevo.hindicalender.kotlin.reminder.fragment;

import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Edit callback for past reminders. It fills the same fragment fields as the edit branch of
 * ReminderClickHandler, then opens the bottom sheet.
 */
public final class PastReminderEditHandler extends Lambda implements Function1 {
    public final ReminderFragment fragment;

    public PastReminderEditHandler(ReminderFragment reminderFragment) {
        super(1);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast comes before the null check, so an argument of another type fails with
        // ClassCastException.
        DataPastReminder reminder = (DataPastReminder) o;
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        fragment.comingFromWhere = 110;
        fragment.date = reminder.getDate();
        // A non-numeric type string makes parseInt throw NumberFormatException here.
        fragment.type = Integer.parseInt(reminder.getType());
        fragment.reminderId = reminder.getId();
        fragment.description = reminder.getDescription();
        fragment.showBottomSheet();
        return Unit.INSTANCE;
    }
}
