/*
 * Shows a full-screen alarm when a reminder fires. It reads the reminder extras from the launching
 * intent, displays them, plays the default ringtone and closes itself after one minute. A user can
 * leave the screen by dismissing, snoozing or editing. Dismissing posts a notification and hands
 * per-type follow-up work to background runnables. Snoozing re-arms an exact broadcast to
 * TaskReciever for the same reminder id. The shouldReschedule flag ties these together: each of
 * those exits clears it before finish(), while any other exit (timeout, mute or destruction) goes
 * through stopRinging, which snoozes five minutes while the flag is still true.
 */
package com.elnevo.hindicalender.kotlin.modules.reminder.activity

import alarms.ScheduleAlarmRunnable
import app.ui.actions.ReminderClickListener
import android.app.AlarmManager
import android.app.Dialog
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
import binding.ActivityRingingBinding
import com.google.android.material.card.MaterialCardView
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.ktDatabase.ReminderDatabase
import com.elnevo.hindicalender.kotlin.modules.reminder.receiver.TaskReciever
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import recurring.DailyReminderRunnable
import recurring.MonthlyReminderRunnable
import recurring.WeeklyReminderRunnable
import rescheduling.RescheduleRunnable
import snoozing.SnoozeRunnable
import updates.ReminderUpdateRunnable

class RingingActivity : AppCompatActivity() {

    /**
     * Holds the single auto-dismiss task; stopRinging cancels it, at the latest when onDestroy
     * runs.
     */
    private var timer: Timer? = null
    @JvmField var shouldReschedule = true

    /**
     * Set to 60000 in onCreate, so an unanswered alarm closes after one minute.
     */
    private var timeoutMillis: Long? = null

    /**
     * Assigned in onCreate before any listener or the timer can reach stopRinging, which depends
     * on it being initialised.
     */
    lateinit var ringtone: Ringtone

    /**
     * Not set in onCreate; scheduleAlarm and snooze each fetch the system service before using it.
     */
    private lateinit var alarmManager: AlarmManager
    lateinit var binding: ActivityRingingBinding

    private var autoDismissTask: AutoDismissTask? = null


    /**
     * Kept as a field so a second tap on snooze can close the previous picker, and onDestroy can
     * close whichever one is open.
     */
    @JvmField var dialog: Dialog? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the alarm turn the screen on, keep it on and appear above the lock
        // screen without unlocking.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )


        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding=setupBinding()

        setContentView(binding.root)



        timeoutMillis = 60000L
        // Uses the system's default ringtone setting rather than a sound stored with the reminder.
        val ringtoneUri = Settings.System.DEFAULT_RINGTONE_URI
        ringtone = RingtoneManager.getRingtone(applicationContext, ringtoneUri)

        val receivedIntent = intent
        val reminderId = receivedIntent?.getIntExtra("reminderId", 0)
        val reminderDescription = receivedIntent?.getStringExtra("reminderDescription")
        val reminderType = receivedIntent?.getStringExtra("reminderType")
        val reminderTime = receivedIntent?.getStringExtra("reminderTime")
        val reminderDate = receivedIntent?.getStringExtra("reminderDate")


        binding.tvTime.text = reminderTime

        // The type string must parse as an integer or toInt throws; values outside 0 to 3 leave
        // tvType with its layout text.
        when (reminderType!!.toInt()) {
            0 -> binding.tvType.setText(getString(R.string.one_time))
            1 -> binding.tvType.setText(getString(R.string.daily))
            2 -> binding.tvType.setText(getString(R.string.weekly))
            3 -> binding.tvType.setText(getString(R.string.monthly))
        }

        binding.tvDate.text = reminderDate

        binding.tvDescription.text = reminderDescription


        // Start the auto-dismiss task
        autoDismissTask = AutoDismissTask()
        timer = Timer()
        // After one minute the task calls finish() from the timer's thread. The resulting
        // onDestroy runs stopRinging, and because shouldReschedule is still true, the timeout
        // turns into a five-minute snooze.
        timer!!.schedule(autoDismissTask, timeoutMillis!!)

        ringtone.play() // Start playing the ringtone

        binding.clDismiss.setOnClickListener { handleDismiss(this) }
        // Muting does more than silence the ringtone: while shouldReschedule is true, stopRinging
        // calls snooze(5), which re-arms the alarm and closes the screen.
        binding.btnMute.setOnClickListener { stopRinging() }

        // Clearing shouldReschedule before finish() keeps the following onDestroy from snoozing a
        // reminder that is being edited.
        binding.btnEdit.setOnClickListener { view ->
            ReminderClickListener(this, 2).onClick(view)
            shouldReschedule=false
            finish()
        }

        binding.clSnooze.setOnClickListener { handleSnooze() }
    }

    // Function to handle the snooze action
    private fun handleSnooze() {
        // Closing any earlier picker first means repeated taps leave only one dialog on screen.
        dialog?.dismiss()
        dialog = Dialog(this)
        dialog!!.setContentView(R.layout.fragment_snooze)
        dialog!!.show()

        // Each card passes a minute count that matches a branch in snooze. The stop label goes
        // through stopRinging, so while shouldReschedule is true it also snoozes five minutes.
        dialog!!.findViewById<MaterialCardView>(R.id.cvSnooze5)!!.setOnClickListener { snooze(5) }
        dialog!!.findViewById<MaterialCardView>(R.id.cvSnooze10)!!.setOnClickListener { snooze(10) }
        dialog!!.findViewById<MaterialCardView>(R.id.cvSnooze15)!!.setOnClickListener { snooze(15) }
        dialog!!.findViewById<MaterialCardView>(R.id.cvSnooze30)!!.setOnClickListener { snooze(30) }
        dialog!!.findViewById<MaterialCardView>(R.id.cvSnooze1Hour)!!.setOnClickListener { snooze(60) }
        dialog!!.findViewById<TextView>(R.id.tvSnoozeStop)!!.setOnClickListener { stopRinging() }
    }

    override fun onDestroy() {
        // The dialog is closed before super.onDestroy so its window does not outlive the activity.
        dialog?.dismiss()
        super.onDestroy()

        stopRinging() // Ensure the ringtone stops when the activity is destroyed
    }

    private inner class AutoDismissTask : TimerTask() {
        override fun run() {
            finish()
        }
    }

    /**
     * Reads fields by fixed character positions: reminderTime as "HH:mm" (anything after the
     * minutes is ignored) and date as "yyyy-MM-dd". For example, time "21:05" gives hour 21 and
     * minute 5. Calendar months are zero-based, hence month - 1. Fields not set here, such as
     * milliseconds, keep the current instant's values.
     */
    private fun buildCalendar(reminderTime: String, date: String): Calendar {


        val hour: Int = reminderTime.substring(0, 2).toInt()

        val minute: Int = reminderTime.substring(3, 5).toInt()

        val day: Int = date.substring(8, 10).toInt()

        val month: Int = date.substring(5, 7).toInt()

        val year: Int = date.substring(0, 4).toInt()
        Log.d("HandlingFutureReminder", year.toString())
        Log.d("HandlingFutureReminder", month.toString())
        Log.d("HandlingFutureReminder", day.toString())
        Log.d("HandlingFutureReminder", hour.toString())
        Log.d("HandlingFutureReminder", minute.toString())

        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
    }


    /**
     * Arms an exact wake-up broadcast to TaskReciever. The list holds id (which must parse as an
     * int), description, type and date at positions 0 to 3, and the time extra is formatted from
     * calendar as HH:mm.
     */
    fun scheduleAlarm(
        applicationContext: Context, calendar: Calendar,
        list: List<String>
    ) {
        alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val broadcastIntent =
            Intent(applicationContext, TaskReciever::class.java).apply {
                putExtra("reminderId", list[0].toInt())
                putExtra("reminderDescription", list[1])
                putExtra("reminderType", list[2])
                putExtra("reminderDate", list[3])
                putExtra("reminderTime", SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time))

            }


        // Using reminderId as the request code with the same target yields the same PendingIntent,
        // so this replaces any pending alarm for the reminder instead of adding one;
        // FLAG_UPDATE_CURRENT swaps in the new extras.
        val broadcastPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            list[0].toInt(),
            broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // setExactAndAllowWhileIdle also fires during Doze from API 23; older devices fall back to
        // setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                broadcastPendingIntent
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis, broadcastPendingIntent
            )
        }

        // Once the alarm is armed, ScheduleAlarmRunnable is posted to the main thread with the
        // same context and calendar.
        Handler(Looper.getMainLooper()).post(
            ScheduleAlarmRunnable(applicationContext, calendar, 3)

        )
    }

    /**
     * Copies the launching intent's extras except reminderTime, arms the alarm the given number of
     * minutes from now, and closes the screen with shouldReschedule cleared.
     */
    fun snooze(time: Int) {
        val receivedIntent = intent
        val reminderId = receivedIntent?.getIntExtra("reminderId", 0)
        val reminderDescription = receivedIntent?.getStringExtra("reminderDescription")
        val reminderType = receivedIntent?.getStringExtra("reminderType")
        val reminderTime = receivedIntent?.getStringExtra("reminderTime")
        val reminderDate = receivedIntent?.getStringExtra("reminderDate")

        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, TaskReciever::class.java)
        intent.putExtra("reminderId", reminderId)
        intent.putExtra("reminderDescription", reminderDescription)
        intent.putExtra("reminderType", reminderType)
        intent.putExtra("reminderDate", reminderDate)

        Log.d("RingingActivity", reminderTime.toString())

        val c = Calendar.getInstance()
        // Example: at 23:55, snooze(10) rolls c to 00:05 of the next day, giving updatedTime
        // "00:05", the next day's date as updatedDate, and a reminderTime extra of "00:05:00". Any
        // other value leaves c at the present moment.
        when (time) {
            // the shortest snooze fires five minutes later
            5 -> c.add(Calendar.MINUTE, 5)
            10 -> c.add(Calendar.MINUTE, 10)
            15 -> c.add(Calendar.MINUTE, 15)
            30 -> c.add(Calendar.MINUTE, 30)
            60 -> c.add(Calendar.MINUTE, 60)
        }
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        val updatedTime = formatter.format(c.time)
        // The yyyy-MM-dd pattern matches the substring positions buildCalendar reads.
        val updatedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time)
        intent.putExtra("reminderTime", "$updatedTime:00")

        Log.d("CheckingUpdateDate", updatedTime)
        // Shares the request code and target with scheduleAlarm, so a snooze replaces the
        // reminder's pending alarm.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            this, reminderId!!,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The runnable posted depends on the branch: SnoozeRunnable on API 23 and above,
        // RescheduleRunnable below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                buildCalendar(updatedTime, updatedDate).timeInMillis, pendingIntent
            )
            Handler(Looper.getMainLooper()).post(
                SnoozeRunnable(this, 4)
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                buildCalendar(updatedTime, updatedDate).timeInMillis, pendingIntent
            )
            Handler(Looper.getMainLooper()).post(
                RescheduleRunnable(this, 3)
            )
        }

        // Cleared before finish() so the stopRinging call from onDestroy does not call snooze a
        // second time.
        shouldReschedule = false
        finish()
    }

    /**
     * Called by mute, the picker's stop label and onDestroy. On the first call with the flag set,
     * snooze(5) clears it and finishes, so the later call from onDestroy only cancels the timer
     * and stops the ringtone.
     */
    fun stopRinging() {
        Log.d("TAG", "Stop ringing...")
        if (shouldReschedule) {
            snooze(5)
            Log.d("TAG", "IsApplicationClosedByUser")
        }
        // timer is created in onCreate, so it is non-null by the time any caller reaches this
        // line.
        timer!!.cancel()

        ringtone.stop() // Stop playing the ringtone

    }

    private fun setupBinding(): ActivityRingingBinding {
        // Inflated without a parent and bound afterwards; onCreate then passes binding.root to
        // setContentView.
        val root = layoutInflater.inflate(R.layout.activity_ringing, null, false)

        return ActivityRingingBinding.bind(root)
    }


    companion object {

        // Shows a notification for the reminder, updates or reschedules it by its type and closes the screen
        @JvmStatic fun handleDismiss(ringingActivity: RingingActivity) {


            val db: ReminderDatabase = ReminderDatabase.provider.getDatabase(ringingActivity)

            // Description and type must be present in the intent, since the !! assertions below
            // throw otherwise.
            val intent: Intent = ringingActivity.intent!!
            val reminderId = intent.getIntExtra("reminderId", 0)

            val reminderDescription = intent.getStringExtra("reminderDescription")!!
            val reminderType = intent.getStringExtra("reminderType")

            val reminderTime = intent.getStringExtra("reminderTime")


            Log.d("ReminderService", "showAlarmNotification called")


            // Notification channels exist only from API 26. The channel id is the reminder id, so
            // each reminder gets its own channel, which the builder below refers to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    reminderId.toString(), "Reminder Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                val notificationManager = ringingActivity.getSystemService(
                    NotificationManager::class.java
                )
                notificationManager?.createNotificationChannel(
                    notificationChannel
                )
            }

            val notificationBuilder = NotificationCompat.Builder(
                ringingActivity,
                reminderId.toString()
            )

            notificationBuilder.setSmallIcon(R.drawable.ic_alarm)
            notificationBuilder.setContentTitle("Hello")
            notificationBuilder.setContentText(reminderDescription)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

            // Tapping the notification opens ReminderActivity with the reminder id.
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and clears the
            // activities above it.
            val reminderActivityIntent = Intent(
                ringingActivity, ReminderActivity::class.java
            )

            reminderActivityIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP

            reminderActivityIntent.putExtra("reminderId", reminderId)

            // The request code reminderId keeps each reminder's tap intent separate.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                ringingActivity,
                reminderId,
                reminderActivityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            notificationBuilder.setContentIntent(pendingIntent)


            val notification = notificationBuilder.build()

            val notificationManager = ringingActivity.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            // Because the notification id is reminderId, a later firing of the same reminder
            // replaces its earlier notification.
            notificationManager.notify(reminderId, notification)


            // AsyncTask.execute runs the database work off the main thread. One-time reminders (0)
            // go to ReminderUpdateRunnable, while the daily, weekly and monthly runnables also
            // receive the description, type, time and activity.
            when (reminderType!!.toInt()) {

                0 -> {
                    AsyncTask.execute(
                        ReminderUpdateRunnable(
                            db, reminderId, 2
                        )
                    )
                }


                1 -> {
                    AsyncTask.execute(DailyReminderRunnable(reminderId, reminderDescription, reminderType, reminderTime, db, ringingActivity))

                }

                2 -> {
                    AsyncTask.execute(
                        WeeklyReminderRunnable(reminderId, reminderDescription, reminderType, reminderTime, db, ringingActivity)
                    )
                }

                3 -> {
                    AsyncTask.execute(MonthlyReminderRunnable(reminderId, reminderDescription, reminderType, reminderTime, db, ringingActivity))
                }
            }


            // Clearing the flag before finish() makes the following onDestroy stop the ringtone
            // without snoozing.
            ringingActivity.shouldReschedule = false
            ringingActivity.finish()
        }
    }
}
