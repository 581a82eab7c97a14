package com.elnevo.hindicalender.kotlin.modules.reminder;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.widget.TextView;

import java.time.LocalDate;

import org.robolectric.RuntimeEnvironment;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.ReminderActivity;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;
import com.elnevo.hindicalender.kotlin.modules.reminder.receiver.TaskReciever;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's default ringtone: a short clip the host's media player knows. */
    @Before
    public void ringtone() {
        if (ReminderDatabase.instance != null) {
            ReminderDatabase.instance.close();
        }
        ReminderDatabase.instance = null;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private Intent alarm(int id, String type) {
        return new Intent(app, TaskReciever.class).putExtra("reminderId", id).putExtra("reminderDescription", "Puja")
                .putExtra("reminderType", type).putExtra("reminderTime", "07:45:00").putExtra("reminderDate", "2030-01-02");
    }

    /** The alarm's broadcast reaches TaskReciever, which opens the ringing screen with the reminder. */
    @Test
    public void alarmOpensRingingScreen() {
        new TaskReciever().onReceive(app, alarm(7, "1"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RingingActivity.class.getName(), started.getComponent().getClassName());
        RingingActivity ringing = Robolectric.buildActivity(RingingActivity.class, started).setup().get();
        assertEquals("07:45:00", ((TextView) ringing.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(app.getString(R.string.daily), ((TextView) ringing.findViewById(R.id.tvType)).getText().toString());
        assertEquals("Puja", ((TextView) ringing.findViewById(R.id.tvDescription)).getText().toString());
    }

    /** Dismissing a one-time reminder posts the notification and removes it from the reminder screen's Room table. */
    @Test
    public void dismissOneTimeDeletesReminder() {
        ReminderDatabase db = ReminderDatabase.provider.getDatabase(app);
        insert(db, 8, "2030-01-02", "0");
        RingingActivity ringing = Robolectric.buildActivity(RingingActivity.class, alarm(8, "0")).setup().get();
        ringing.findViewById(R.id.clDismiss).performClick();
        TestHost.idleUntil(() -> count(db) == 0);
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    /** Dismissing a daily reminder moves it to the next day and sets its alarm, which rings with the reminder's id and time. */
    @Test
    public void dismissDailyReschedulesNextDay() {
        ReminderDatabase db = ReminderDatabase.provider.getDatabase(app);
        insert(db, 11, "2030-01-02", "1");
        String before = LocalDate.now().plusDays(1).toString();
        RingingActivity ringing = Robolectric.buildActivity(RingingActivity.class, alarm(11, "1")).setup().get();
        ringing.findViewById(R.id.clDismiss).performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        TestHost.idleUntil(() -> alarms.peekNextScheduledAlarm() != null);
        String date = dateOf(db, 11);
        assertTrue(date.equals(before) || date.equals(LocalDate.now().plusDays(1).toString()));
        Intent next = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(11, next.getIntExtra("reminderId", 0));
        assertEquals("07:45", next.getStringExtra("reminderTime"));
        assertEquals(date, next.getStringExtra("reminderDate"));
    }

    /** Edit on the ringing screen stops the ringing and opens the reminder screen. */
    @Test
    public void editOpensReminderScreen() {
        RingingActivity ringing = Robolectric.buildActivity(RingingActivity.class, alarm(12, "0")).setup().get();
        ringing.findViewById(R.id.btnEdit).performClick();
        assertEquals(ReminderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ringing.isFinishing());
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    /** Muting stops the ringing and sets the alarm again (the five-minute snooze) under the reminder's id. */
    @Test
    public void muteSnoozes() {
        ActivityController<RingingActivity> controller = Robolectric.buildActivity(RingingActivity.class, alarm(9, "0")).setup();
        controller.get().findViewById(R.id.btnMute).performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertNotNull(next);
        assertEquals(9, shadowOf(next.operation).getRequestCode());
    }

    /** Snooze opens the choices; 15 minutes sets the reminder's alarm a quarter of an hour ahead. */
    @Test
    public void snoozeFifteenMinutes() {
        RingingActivity ringing = Robolectric.buildActivity(RingingActivity.class, alarm(10, "0").putExtra("reminderDate", java.time.LocalDate.now().toString())).setup().get();
        ringing.findViewById(R.id.clSnooze).performClick();
        long before = System.currentTimeMillis();
        ShadowDialog.getLatestDialog().findViewById(R.id.cvSnooze15).performClick();
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(10, shadowOf(next.operation).getRequestCode());
        long minutes = Math.floorMod((next.triggerAtTime - before) / 60000, 1440);
        assertEquals(true, minutes >= 13 && minutes <= 15);
    }

    /** The five-minute snooze of a reminder from an earlier day rings five minutes from now, not on that day. */
    @Test
    public void snoozeFiveMinutesFromAnEarlierDay() {
        RingingActivity ringing = Robolectric.buildActivity(RingingActivity.class, alarm(13, "0").putExtra("reminderDate", LocalDate.now().minusDays(1).toString())).setup().get();
        ringing.findViewById(R.id.clSnooze).performClick();
        long before = System.currentTimeMillis();
        ShadowDialog.getLatestDialog().findViewById(R.id.cvSnooze5).performClick();
        long minutes = (shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime - before) / 60000;
        assertTrue(minutes >= 3 && minutes <= 5);
    }

    private static void insert(ReminderDatabase db, int id, String date, String type) {
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO reminder_table (created_at,date,description,id,time,type,updated_at,user_id) VALUES ('',?,'Puja',?,'07:45',?,'',1)",
                new Object[]{date, id, type});
    }

    private static String dateOf(ReminderDatabase db, int id) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT date FROM reminder_table WHERE id = ?", new Object[]{id})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static int count(ReminderDatabase db) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT id FROM reminder_table")) {
            return c.getCount();
        }
    }
}
