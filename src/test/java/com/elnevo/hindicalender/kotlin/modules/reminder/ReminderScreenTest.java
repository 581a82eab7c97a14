package com.elnevo.hindicalender.kotlin.modules.reminder;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.ReminderActivity;
import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The reminder screen as the user opens it from the main screen (ReminderActivity hosting ReminderFragment), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReminderScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String token;

    @Before
    public void signIn() {
        if (ReminderDatabase.instance != null) {
            ReminderDatabase.instance.close();
        }
        ReminderDatabase.instance = null;
        token = TestHost.backend().issueToken("9" + System.nanoTime() % 1000000000L);
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putString("token", token).commit();
    }

    /** The screen's last sync answers land before the next test closes the database they write to. */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The reminder icon of the main screen's toolbar opens the reminder screen. */
    private ReminderActivity open() throws Exception {
        TestHost.startProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.reminder).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ReminderActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ReminderActivity.class, started).setup().get();
    }

    private JSONObject call(String endpoint, String params) throws Exception {
        return TestHost.post("https://reminders.example/api/m1/" + endpoint, token, params);
    }

    private int add(String date, String time, String text) throws Exception {
        return call("add-reminder", "date=" + date + "&time=" + time + "&type=0&description=" + URLEncoder.encode(text, "UTF-8")).getJSONObject("data").getInt("id");
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Today's and upcoming reminders come from the server into Room and onto the screen; each upcoming one gets its alarm. */
    @Test
    public void showsSyncedRemindersAndSetsAlarms() throws Exception {
        add(LocalDate.now().minusDays(1).toString(), "06:00", "Snan");
        int future = add(LocalDate.now().plusDays(2).toString(), "07:45", "Puja");
        ReminderActivity activity = open();
        RecyclerView today = activity.findViewById(R.id.rvTodaysReminder);
        RecyclerView upcoming = activity.findViewById(R.id.rvUpcomingReminder);
        TestHost.idleUntil(() -> rows(today) == 1 && rows(upcoming) == 1);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertEquals(future, shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getRequestCode());
    }

    /** The delete icon of an upcoming reminder deletes it on the server and from the list. */
    @Test
    public void deletesReminder() throws Exception {
        add(LocalDate.now().plusDays(3).toString(), "08:00", "Vrat");
        ReminderActivity activity = open();
        RecyclerView upcoming = activity.findViewById(R.id.rvUpcomingReminder);
        TestHost.idleUntil(() -> rows(upcoming) == 1 && upcoming.getChildCount() == 1);
        upcoming.getChildAt(0).findViewById(R.id.ivDeleteButton).performClick();
        TestHost.idleUntil(() -> rows(upcoming) == 0);
        assertEquals(0, call("get-reminder", "").getJSONObject("data").getJSONArray("calReminder").length());
    }

    /** Offline, the delete icon shows the retry dialog instead of sending the request. */
    @Test
    public void offlineDeleteShowsRetry() throws Exception {
        add(LocalDate.now().plusDays(4).toString(), "09:00", "Katha");
        ReminderActivity activity = open();
        RecyclerView upcoming = activity.findViewById(R.id.rvUpcomingReminder);
        TestHost.idleUntil(() -> upcoming.getChildCount() == 1);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        upcoming.getChildAt(0).findViewById(R.id.ivDeleteButton).performClick();
        assertEquals(true, ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).isShown());
        assertEquals(1, call("get-reminder", "").getJSONObject("data").getJSONArray("calReminder").length());
    }

    /** Add: the sheet takes the text, the type-and-time screen sends add-reminder with the chosen type. */
    @Test
    public void addsDailyReminder() throws Exception {
        ReminderActivity activity = open();
        activity.findViewById(R.id.btnAddNewReminder).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments().get(1);
        ((EditText) sheet.getDialog().findViewById(R.id.etEnterDetails)).setText("Aarti");
        sheet.getDialog().findViewById(R.id.btnNext).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvDaily).performClick();
        activity.findViewById(R.id.btnDone).performClick();
        TestHost.idleUntil(() -> {
            try {
                return call("get-reminder", "").getJSONObject("data").getJSONArray("calReminder").length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONArray stored = call("get-reminder", "").getJSONObject("data").getJSONArray("calReminder");
        assertEquals("Aarti", stored.getJSONObject(0).getString("description"));
        assertEquals(1, stored.getJSONObject(0).getInt("type"));
    }

    /** A reminder added for two days ahead shows in the upcoming list and gets its alarm, without reopening the screen. */
    @Test
    public void addedReminderShowsAndGetsItsAlarm() throws Exception {
        ReminderActivity activity = open();
        RecyclerView upcoming = activity.findViewById(R.id.rvUpcomingReminder);
        activity.findViewById(R.id.btnAddNewReminder).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments().get(1);
        sheet.getDialog().findViewById(R.id.tvDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(2);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) sheet.getDialog().findViewById(R.id.etEnterDetails)).setText("Diya");
        sheet.getDialog().findViewById(R.id.btnNext).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnDone).performClick();
        TestHost.idleUntil(() -> rows(upcoming) == 1);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals("Diya", shadowOf(alarm.operation).getSavedIntent().getStringExtra("reminderDescription"));
    }

    private int stored() {
        try {
            return call("get-reminder", "").getJSONObject("data").getJSONArray("calReminder").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Edit on an upcoming reminder: the sheet comes filled in, and the type-and-time screen sends edit-reminder. */
    @Test
    public void editsReminder() throws Exception {
        add(LocalDate.now().plusDays(5).toString(), "10:00", "Vrat");
        ReminderActivity activity = open();
        RecyclerView upcoming = activity.findViewById(R.id.rvUpcomingReminder);
        TestHost.idleUntil(() -> upcoming.getChildCount() == 1);
        upcoming.getChildAt(0).findViewById(R.id.tvEdit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments().get(1);
        EditText text = sheet.getDialog().findViewById(R.id.etEnterDetails);
        assertEquals("Vrat", text.getText().toString());
        text.setText("Ekadashi vrat");
        sheet.getDialog().findViewById(R.id.btnNext).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvWeekly).performClick();
        activity.findViewById(R.id.btnDone).performClick();
        TestHost.idleUntil(() -> {
            try {
                return "Ekadashi vrat".equals(call("get-reminder", "").getJSONObject("data").getJSONArray("calReminder").getJSONObject(0).getString("description"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONObject edited = call("get-reminder", "").getJSONObject("data").getJSONArray("calReminder").getJSONObject(0);
        assertEquals(2, edited.getInt("type"));
        assertEquals(LocalDate.now().plusDays(5).toString(), edited.getString("date"));
    }

    /** Server unreachable on done: the retry dialog shows; retry sends add-reminder again. */
    @Test
    public void addFailureOffersRetry() throws Exception {
        ReminderActivity activity = open();
        activity.findViewById(R.id.btnAddNewReminder).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments().get(1);
        ((EditText) sheet.getDialog().findViewById(R.id.etEnterDetails)).setText("Deepak");
        sheet.getDialog().findViewById(R.id.btnNext).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String address = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9");
        try {
            activity.findViewById(R.id.btnDone).performClick();
            TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry) != null);
        } finally {
            System.setProperty("app.backend", address);
        }
        assertEquals(0, stored());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        TestHost.idleUntil(() -> stored() == 1);
    }
}
