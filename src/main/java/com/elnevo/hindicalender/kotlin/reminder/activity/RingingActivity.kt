/*
 * Shows a full-screen ringing screen for a due reminder. onCreate reads the reminder's id,
 * description, type, time and date from the launching intent, displays them, plays the default
 * ringtone and starts a Timer that finishes the activity after autoDismissMillis. From there the
 * user can dismiss, pick a snooze length, edit the reminder in ReminderActivity, or post a
 * notification through showAlarmNotification. Snoozing and scheduleAlarm both build a TaskReciever
 * broadcast and set an exact RTC_WAKEUP alarm chosen by SDK level. closedByUser is shared state:
 * every path that finishes on purpose sets it false first, because onDestroy calls stopRinging,
 * which snoozes while it is still true.
 */
package com.elnevo.hindicalender.kotlin.reminder.activity

import android.app.AlarmManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat

import com.google.android.material.card.MaterialCardView

import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.reminder.ReminderActivity
import com.elnevo.hindicalender.kotlin.reminder.receiver.TaskReciever
import com.elnevo.hindicalender.ktDatabase.ReminderDatabase

import app.binding.RingingBinding

import app.notify.ReminderAlarmTask
import app.notify.AlarmRunnable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import app.ui.SwitchRunnable

import app.reminder.dialog.WeeklyReminderTask
import app.reminder.dialog.DailyReminderTask
import app.reminder.dialog.MonthlyReminderTask

import app.schedule.ScheduleRunnable

/**
 * Expects intent extras "reminderId" (Int) and "reminderDescription", "reminderType",
 * "reminderTime", "reminderDate" (Strings); snoozeReminder and showAlarmNotification read the same
 * extras again from the intent rather than keeping copies.
 */
class RingingActivity : AppCompatActivity() {
    lateinit var binding: RingingBinding
    /**
     * Set to 60_000 in onCreate, so with no interaction the screen finishes one minute after it
     * appears.
     */
    var autoDismissMillis: Long = 0

    // Declare here to make it accessible in onDestroy
    lateinit var ringtone: Ringtone

    // Declare here to make it accessible in onDestroy
    var timer: Timer? = null

    /**
     * Created and handed to the Timer in onCreate; it is never rescheduled, so it fires at most
     * once.
     */
    lateinit var autoDismissTask: AutoDismissTask
    lateinit var alarmManager: AlarmManager
    /**
     * A new Dialog is created on every tap of btnMute; the field only holds the latest one.
     */
    var dialog: Dialog? = null
    /**
     * Starts true and stays true for the auto-dismiss and dismiss paths; edit, snooze and
     * notification paths set it false just before finish() so that the stopRinging call from
     * onDestroy does not schedule a second snooze.
     */
    var closedByUser = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Wakes the display and shows the activity over the lock screen, then keeps the screen on
        // while the ringtone plays.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding = RingingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        autoDismissMillis = 60_000


        ringtone =
            RingtoneManager.getRingtone(applicationContext, Settings.System.DEFAULT_RINGTONE_URI)

        // Receiving everything from intent
        val intent = intent

        // getIntExtra returns 0 when the extra is absent, so a missing id becomes reminder 0
        // rather than null.
        val reminderId = intent?.getIntExtra("reminderId", 0)!!
        val reminderDescription = intent.getStringExtra("reminderDescription")
        val reminderType = intent.getStringExtra("reminderType")
        val reminderTime = intent.getStringExtra("reminderTime")
        val reminderDate = intent.getStringExtra("reminderDate")


        // Setting time and type from intent
        binding.tvTime.text = reminderTime
        // reminderType must be a numeric string: null throws on !! and non-digits throw
        // NumberFormatException; a number outside 0..3 leaves tvType with its layout text.
        when (reminderType!!.toInt()) {
            0 -> {
                binding.tvType.text = getString(R.string.one_time)
            }

            1 -> {
                binding.tvType.text = getString(R.string.daily)
            }

            2 -> {
                binding.tvType.text = getString(R.string.weekly)
            }

            3 -> {
                binding.tvType.text = getString(R.string.monthly)
            }
        }


        binding.tvDate.text = reminderDate
        binding.tvDescription.text = reminderDescription

        autoDismissTask = AutoDismissTask()
        timer = Timer()
        // The task runs on the Timer's own thread, and its finish() leads to onDestroy, which
        // cancels this timer and stops the ringtone.
        timer!!.schedule(autoDismissTask, autoDismissMillis)
        ringtone.play()

        // With closedByUser still true, stopRinging schedules snoozeReminder(5) before stopping,
        // so this tap ends the ringing and also sets a new alarm.
        binding.clDismiss.setOnClickListener {
            stopRinging()
        }

        // Set Snooze
        binding.btnMute.setOnClickListener {
            dialog = Dialog(this@RingingActivity)
            dialog!!.setContentView(R.layout.fragment_snooze)
            dialog!!.show()

            val cvSnooze5: MaterialCardView = dialog!!.findViewById(R.id.cvSnooze5)
            val cvSnooze10: MaterialCardView = dialog!!.findViewById(R.id.cvSnooze10)
            val cvSnooze15: MaterialCardView = dialog!!.findViewById(R.id.cvSnooze15)
            val cvSnooze30: MaterialCardView = dialog!!.findViewById(R.id.cvSnooze30)
            val cvSnooze1Hour: MaterialCardView = dialog!!.findViewById(R.id.cvSnooze1Hour)
            val tvSnoozeStop: TextView = dialog!!.findViewById(R.id.tvSnoozeStop)

            // Each card passes its minute value to snoozeReminder, which maps it to a calendar
            // offset; snoozeReminder then finishes the activity, so the dialog goes away with it.
            cvSnooze5.setOnClickListener {

                snoozeReminder(5)


            }
            cvSnooze10.setOnClickListener {
                snoozeReminder(10)

            }
            cvSnooze15.setOnClickListener {
                snoozeReminder(15)

            }
            cvSnooze30.setOnClickListener {
                snoozeReminder(30)

            }
            cvSnooze1Hour.setOnClickListener {
                snoozeReminder(60)

            }
            tvSnoozeStop.setOnClickListener {
                stopRinging()
            }

        }

        // Edit the reminder
        binding.btnEdit.setOnClickListener {
            // Passes the type as an Int under "type" while this screen receives it as a String,
            // and finishes afterwards so the ringing screen does not stay behind the editor.
            startActivity(
                Intent(this, ReminderActivity::class.java)
                    .putExtra("id", reminderId)
                    .putExtra("type", reminderType.toInt())
                    .putExtra("reminderText", reminderDescription.toString())
                    .putExtra("date", reminderDate)
                    .putExtra("time", reminderTime),
            )
            closedByUser = false
            finish()
        }
        binding.clSnooze.setOnClickListener {
            showAlarmNotification(this@RingingActivity)
        }


    }

    companion object {
        /**
         * Runs on the main thread from the clSnooze click and reads its data from the activity's
         * intent; reminderDescription must be present or the !! throws.
         */
        fun showAlarmNotification(activity: RingingActivity) {
            val reminderDatabase = ReminderDatabase.provider.getDatabase(activity)

            val reminderId = activity.intent?.getIntExtra("reminderId", 0)!!
            val reminderDescription = activity.intent?.getStringExtra("reminderDescription")!!
            val reminderType = activity.intent?.getStringExtra("reminderType")
            val reminderTime = activity.intent?.getStringExtra("reminderTime")

            Log.d("ReminderService", "showAlarmNotification called")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id is the reminder id as a string, so each reminder gets its own
                // channel, and the same id is used as the builder's channel below.
                val channel = NotificationChannel(
                    reminderId.toString(), "Reminder Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val manager: NotificationManager? =
                    activity.getSystemService(NotificationManager::class.java)

                manager?.createNotificationChannel(channel)
            }

            val builder = NotificationCompat.Builder(activity, reminderId.toString())
                .setSmallIcon(R.drawable.ic_alarm)
                .setContentTitle("Hello")
                .setContentText(reminderDescription)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)

            // FLAG_ACTIVITY_CLEAR_TOP brings an existing ReminderActivity to the front and clears
            // the activities above it instead of stacking a new copy.
            val i = Intent(activity, ReminderActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            i.putExtra("reminderId", reminderId)

            val resultPendingIntent =
                PendingIntent.getActivity(
                    activity,
                    0,
                    i,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            builder.setContentIntent(resultPendingIntent)

            val notification = builder.build()
            val notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Using reminderId as the notification id means posting again for the same reminder
            // replaces the earlier notification instead of adding one.
            notificationManager.notify(reminderId, notification)

            // Type 0 hands ReminderAlarmTask the database, id and the value 2; types 1 to 3 pass
            // the full reminder data plus the activity to their task. All run on AsyncTask's
            // shared background executor, so the activity may finish before they complete.
            when (reminderType!!.toInt()) {
                0 -> {
                    AsyncTask.execute(
                        ReminderAlarmTask(
                            reminderDatabase,
                            reminderId,
                            2
                        )
                    )
                }

                1 -> {
                    AsyncTask.execute(
                        DailyReminderTask(
                            reminderId, reminderDescription,
                            reminderType, reminderTime, reminderDatabase, activity
                        )
                    )
                }

                2 -> {
                    AsyncTask.execute(
                        WeeklyReminderTask(
                            reminderId, reminderDescription,
                            reminderType, reminderTime, reminderDatabase, activity
                        )
                    )
                }

                3 -> {
                    AsyncTask.execute(
                        MonthlyReminderTask(
                            reminderId, reminderDescription,
                            reminderType, reminderTime, reminderDatabase, activity
                        )
                    )
                }
            }
            // Cleared before finish() so the stopRinging from onDestroy only stops the sound and
            // timer instead of snoozing again.
            activity.closedByUser = false
            activity.finish()
        }
    }


    /**
     * Reads fixed positions: time must start "HH:mm" and date must be "yyyy-MM-dd" (year at 0..4,
     * month at 5..7, day at 8..10). Shorter strings throw StringIndexOutOfBoundsException and
     * non-digits throw NumberFormatException. Milliseconds keep the current instant's value
     * because only fields down to SECOND are set.
     */
    fun parseDateTime(time: String, date: String): Calendar {
        val hour: Int = time.substring(0, 2).toInt()
        val minute: Int = time.substring(3, 5).toInt()
        val day: Int = date.substring(8, 10).toInt()
        val month: Int = date.substring(5, 7).toInt()
        val year: Int = date.substring(0, 4).toInt()

        Log.d("HandlingFutureReminder", year.toString())
        Log.d("HandlingFutureReminder", month.toString())
        Log.d("HandlingFutureReminder", day.toString())
        Log.d("HandlingFutureReminder", hour.toString())
        Log.d("HandlingFutureReminder", minute.toString())

        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Calendar months are zero-based, so text month 03 becomes field value 2.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)

        return calendar
    }


    /**
     * Rebuilds the TaskReciever intent from this activity's extras, replacing only reminderTime.
     * Example: now 14:07:42 with snoozeTime 10 gives 14:17:42, formatted "14:17", stored as
     * "14:17:00", and the alarm is set for 14:17:00 on the reminder's original date.
     */
    fun snoozeReminder(snoozeTime: Int) {

        val receivedIntent = intent

        val reminderId = receivedIntent?.getIntExtra("reminderId", 0)
        val reminderDescription = receivedIntent?.getStringExtra("reminderDescription")
        val reminderType = receivedIntent?.getStringExtra("reminderType")
        val reminderTime = receivedIntent?.getStringExtra("reminderTime")
        val reminderDate = receivedIntent?.getStringExtra("reminderDate")
        // Assigns the shared field, so scheduleAlarm and this method both leave the last manager
        // they used in alarmManager.
        alarmManager = (getSystemService(ALARM_SERVICE) as AlarmManager)
        val alarmIntent = Intent(this, TaskReciever::class.java)
        alarmIntent.putExtra("reminderId", reminderId)
        alarmIntent.putExtra("reminderDescription", reminderDescription)
        alarmIntent.putExtra("reminderType", reminderType)
        alarmIntent.putExtra("reminderDate", reminderDate)

        Log.d("RingingActivity", reminderTime.toString())

        var calendar = Calendar.getInstance()
        // 10, 15, 30 and 60 add that many minutes; a value with no branch leaves the calendar at
        // the current time.
        when (snoozeTime) {
            5 -> calendar.add(Calendar.SECOND, 60)
            10 -> calendar.add(Calendar.MINUTE, 10)
            15 -> calendar.add(Calendar.MINUTE, 15)
            30 -> calendar.add(Calendar.MINUTE, 30)
            60 -> calendar.add(Calendar.MINUTE, 60)
        }
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val time = calendar.time
        val formatTime = sdf.format(time)
        alarmIntent.putExtra("reminderTime", "$formatTime:00")
        Log.d("CheckingUpdateDate", formatTime)

        val sdk = Build.VERSION.SDK_INT
        // The request code is the reminder id, and FLAG_UPDATE_CURRENT updates an existing
        // matching PendingIntent's extras, so snoozing the same reminder again replaces its
        // pending alarm rather than adding another.
        var pendingIntent = PendingIntent.getBroadcast(
            this,
            reminderId!!,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // From API 23 setExactAndAllowWhileIdle still fires in Doze; API 19 to 22 use setExact,
        // and older versions use set, which is exact there.
        if (sdk >= Build.VERSION_CODES.M) {
            alarmManager!!.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                (parseDateTime(formatTime, reminderDate!!)).timeInMillis,
                pendingIntent
            )
            Handler(Looper.getMainLooper()).post(
                AlarmRunnable(this@RingingActivity, 2)
            )
        } else {
            if (sdk >= Build.VERSION_CODES.KITKAT)
                alarmManager!!.setExact(
                    AlarmManager.RTC_WAKEUP,
                    (parseDateTime(formatTime, reminderDate!!)).timeInMillis,
                    pendingIntent
                )
            else
                alarmManager!!.set(
                    AlarmManager.RTC_WAKEUP,
                    (parseDateTime(formatTime, reminderDate!!)).timeInMillis,
                    pendingIntent
                )
            Handler(Looper.getMainLooper()).post(
                SwitchRunnable(this@RingingActivity, 1)
            )
        }

        // Cleared before finish() so onDestroy's stopRinging does not snooze again; stopRinging
        // also reaches this line when it calls snoozeReminder(5) itself.
        closedByUser = false
        finish()
    }

    /**
     * Can run twice in one close, once from a click and again from onDestroy; the second run finds
     * closedByUser false, and cancelling the timer and stopping the ringtone again does nothing
     * further.
     */
    fun stopRinging() {
        Log.d("TAG", "Stop ringing...")
        if (closedByUser) {
            snoozeReminder(5)
            Log.d("TAG", "IsApplicationClosedByUser")
        }
        // timer is set in onCreate before any listener can fire, which the !! relies on.
        timer!!.cancel()
        ringtone.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every way out, including the timer's finish(), so the ringtone never outlives
        // the screen and an auto-dismissed reminder gets a snooze alarm.
        stopRinging()
    }


    /**
     * list must hold at least four entries in the order id, description, type, date, and list[0]
     * must parse as an Int because it becomes the PendingIntent request code; the id is stored as
     * a String extra here.
     */
    fun scheduleAlarm(context: Context, calendar: Calendar, list: List<String>) {
        alarmManager = (context.getSystemService(ALARM_SERVICE) as AlarmManager)
        val alarmIntent = Intent(context, TaskReciever::class.java)
        alarmIntent.putExtra("reminderId", list[0])
        alarmIntent.putExtra("reminderDescription", list[1])
        alarmIntent.putExtra("reminderType", list[2])
        alarmIntent.putExtra("reminderDate", list[3])

        val sdk = Build.VERSION.SDK_INT
        var pendingIntent = PendingIntent.getBroadcast(
            context, Integer.parseInt(list[0]), alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Same SDK ladder as snoozeReminder, using the caller's calendar time directly instead of
        // reparsing text.
        if (sdk >= Build.VERSION_CODES.M)
            alarmManager!!.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                pendingIntent
            )
        else if (sdk >= Build.VERSION_CODES.KITKAT)
            alarmManager!!.setExact(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                pendingIntent
            )
        else
            alarmManager!!.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)

        Handler(Looper.getMainLooper()).post(
            ScheduleRunnable(
                context,
                calendar,
                1
            )
        )

    }


    /**
     * An inner class so run() can call the enclosing activity's finish() from the Timer thread;
     * closedByUser is left true, so the resulting onDestroy snoozes the reminder.
     */
    inner class AutoDismissTask : TimerTask() {
        override fun run() {
            finish()
        }
    }

}
