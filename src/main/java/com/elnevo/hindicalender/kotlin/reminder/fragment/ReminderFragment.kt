/*
 * Shows the reminder screen: a list of today's reminders and a list of upcoming ones, both fed by
 * Room LiveData observers set up in onViewCreated. On view creation it queues two Volley requests
 * whose response and error handlers all receive this fragment. scheduleFutureReminders stores
 * reminders in Room and sets one exact alarm per reminder, keyed by its id; cancelFutureReminder
 * removes that alarm by the same key. The public fields reminderId, comingFromWhere, date,
 * description and type are shared state: the add button or the edit handlers fill them, then
 * showBottomSheet copies them into the sheet's arguments.
 */
package com.elnevo.hindicalender.kotlin.reminder.fragment

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Toast

import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.datamodel.Call
import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder
import com.elnevo.hindicalender.kotlin.modules.reminder.receiver.TaskReciever
import com.elnevo.hindicalender.ktDatabase.ReminderDatabase

import binding.FragmentReminderBinding

import app.calendar3.BaseBindingFragment
import app.calendar3.ResponseCallback

import app.database.FragmentResultHandler

import app.notify.ReminderResultHandler

import app.reminder.FutureReminderAdapter
import app.reminder.PastReminderAdapter

import app.reminder.ui.AddReminderSheet
import app.reminder.ui.PastReminderErrorListener
import ui.PastReminderRequest
import app.reminder.ui.ReminderErrorListener
import ui.ReminderRequest

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

import session.SessionManager

import response.PastReminderResponseListener

import java.util.Calendar

class ReminderFragment : BaseBindingFragment<FragmentReminderBinding>() {

    /**
     * Sent to the sheet as "id"; the add button resets it to 0, and showBottomSheet's !! throws if
     * it was set to null.
     */
    @JvmField var reminderId : Int? = 0 // Variable to store reminder ID
    @JvmField var comingFromWhere: Int? = 0
    lateinit var sessionManager: SessionManager


    lateinit var appDatabase: ReminderDatabase
    @JvmField
    var      dataFutureReminder : DataFutureReminder ? = null


    @JvmField var pendingId : Int?=null
    @JvmField var loadState = 0
    /**
     * Replaced with a new Dialog on every showRetryDialog call.
     */
    lateinit var dialog: Dialog
    /**
     * Lateinit, so onStart checks isInitialized before use; it is only assigned the first time
     * showBottomSheet runs.
     */
    lateinit var  bottomSheetFragment: AddReminderSheet
    /**
     * Fetched again from the system service on every schedule or cancel call.
     */
    private lateinit var alarmManager: AlarmManager
    /**
     * Created lazily by the first syncReminders call, reused on later calls, and stopped in
     * onDestroy.
     */
    private lateinit var requestQueue: RequestQueue


//Today's Reminder Adapter
    val todaysAdapter by lazy { PastReminderAdapter(requireContext(), PastReminderEditHandler(this)) }

    private val reminderList = mutableListOf<Call>()

    //Upcoming Reminder Adapter
    val upcomingAdapter by lazy { FutureReminderAdapter(requireContext(), ReminderClickHandler(this)) }


    /**
     * These three defaults match what the add button resets them to before opening the sheet for a
     * new reminder.
     */
    @JvmField var date: String = ""
    @JvmField var description: String = ""
    @JvmField var type: Int = -1


    private  var calendar: Calendar = Calendar.getInstance()

    companion object {
        const val DEFAULT_FRAGMENT_ID = 0
        const val INIT_MARKER = DEFAULT_FRAGMENT_ID
    }

    /**
     * Inserts the whole list first, then schedules alarms, so a malformed time or date throws
     * partway through after every row is already stored. The time must have the hour at chars 0-1
     * and the minute at 3-4; the date must have the year at 0-3, the month at 5-6 and the day at
     * 8-9.
     */
    fun scheduleFutureReminders(dataFutureReminders: List<DataFutureReminder>) {
        appDatabase.reminderDao().insertFutureReminders(dataFutureReminders)
        for (dataFutureReminder in dataFutureReminders) {
            // For example, time "09:30" gives hour 9 and minute 30.
            val hour = dataFutureReminder.time.substring(0, 2).toInt()
            val minute = dataFutureReminder.time.substring(3, 5).toInt()
            val day = dataFutureReminder.date.substring(8, 10).toInt()
            val month = dataFutureReminder.date.substring(5, 7).toInt()
            val year = dataFutureReminder.date.substring(0, 4).toInt()

            Log.d("HandlingFutureReminder", year.toString())
            Log.d("HandlingFutureReminder", month.toString())
            Log.d("HandlingFutureReminder", day.toString())
            Log.d("HandlingFutureReminder", hour.toString())
            Log.d("HandlingFutureReminder", minute.toString())

            val alarmTime = Calendar.getInstance()
            alarmTime.set(Calendar.YEAR, year)
            // Calendar months are 0-based, so a month of 3 is stored as 2.
            alarmTime.set(Calendar.MONTH, month - 1)
            alarmTime.set(Calendar.DAY_OF_MONTH, day)
            alarmTime.set(Calendar.HOUR_OF_DAY, hour)
            alarmTime.set(Calendar.MINUTE, minute)
            alarmTime.set(Calendar.SECOND, 0)

            Log.d("MySpecialLogs", "ReminderFragmentLogs --> setReminderAlarm --> dataFutureReminder id = ${dataFutureReminder.id}")

            alarmManager = (requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            val intent = Intent(requireContext(), TaskReciever::class.java)
            intent.putExtra("reminderId", dataFutureReminder.id)
            intent.putExtra("reminderDescription", dataFutureReminder.description)
            intent.putExtra("reminderType", dataFutureReminder.type)
            intent.putExtra("reminderTime", dataFutureReminder.time)
            intent.putExtra("reminderDate", dataFutureReminder.date)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Using the reminder id as the request code gives each id its own PendingIntent.
                // FLAG_UPDATE_CURRENT means scheduling the same id again replaces the extras and
                // the alarm instead of adding a second one.
                val pendingIntent = PendingIntent.getBroadcast(
                    requireContext(),
                    dataFutureReminder.id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // RTC_WAKEUP uses wall-clock time and wakes the device; this call also fires while
                // the device is in Doze.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmTime.timeInMillis,
                    pendingIntent
                )
            } else {
                val pendingIntent = PendingIntent.getBroadcast(
                    requireContext(),
                    dataFutureReminder.id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // From KitKat on, plain set() may be delayed or batched, so setExact is used; on
                // older versions set() is already exact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        alarmTime.timeInMillis,
                        pendingIntent
                    )
                } else {
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        alarmTime.timeInMillis,
                        pendingIntent
                    )
                }
            }
        }
    }

    /**
     * Reads the shared fields at call time, so callers must set them first. The sheet's callback
     * refers to bottomSheetFragment, which is assigned before the callback can run.
     */
    fun showBottomSheet() {
        bottomSheetFragment = AddReminderSheet(){
            bottomSheetFragment.refreshReminders()

        }
        val bundle = Bundle().apply {
            // comingFromWhere and reminderId start at 0 (a new reminder); the edit handlers set them.
            putInt("comingFromWhere", comingFromWhere!!)
            putString("date", date)
            putString("description", description)
            putInt("id", reminderId!!)
            putInt("type", type)
        }
        bottomSheetFragment.setArguments(bundle)
        bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
    }
    /**
     * Refreshes the sheet when the fragment becomes visible again, but only if a sheet has been
     * created at least once.
     */
    override  fun onStart() {
        super.onStart()
        if (::bottomSheetFragment.isInitialized) {
            bottomSheetFragment.refreshReminders()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The database must be opened before the DAO LiveData is observed below.
        appDatabase = ReminderDatabase.provider.getDatabase(requireContext())

        binding.rvTodaysReminder.adapter = todaysAdapter
        binding.rvUpcomingReminder.adapter = upcomingAdapter
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // a new view.
        appDatabase.reminderDao().futureReminders.observe(viewLifecycleOwner, FragmentResultHandler(this))
        appDatabase.reminderDao().pastReminders.observe(viewLifecycleOwner, ResponseCallback(this))
        binding.header.textView.text = getString(R.string.add_reminder)
        binding.header.divider.visibility=View.GONE
            // Initialize SessionManager instance
             sessionManager = SessionManager(requireContext())
        // Runs after sessionManager is created, so it is already set when the requests are queued.
        syncReminders()

        binding.btnAddNewReminder.setOnClickListener {
            // Clears any values left by an earlier edit so the sheet opens as a new reminder.
            comingFromWhere = 0
            reminderId = 0
            date = ""
            description = ""
            type = -1
            showBottomSheet()
        }

        binding.header.button.setOnClickListener { requireActivity().finish() }
    }

    /** Fills Room (and so the lists) from the server's reminders, and sets each upcoming one's alarm. */
    fun syncReminders() {
        // Both requests share one queue and run independently. Their results and errors reach this
        // fragment only through the handler objects built here.
        val retrofitFutureReminder=ReminderResultHandler(this)
        val reminderAddError=ReminderErrorListener(this)
        var retrofitFutureReminders:ReminderRequest = ReminderRequest(this,retrofitFutureReminder,reminderAddError)
        if (!::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(requireContext())
        }
        requestQueue.add(retrofitFutureReminders)


        val retrofitPastReminder=PastReminderResponseListener(this)
        val reminderPastResponse=PastReminderErrorListener(this)
        val retrofitPastReminders =
            PastReminderRequest(this, retrofitPastReminder, reminderPastResponse)
        requestQueue.add(retrofitPastReminders)
    }

    override fun onDestroy() {
        // Stops dispatching any queued or in-flight requests before the fragment is torn down.
        if (::requestQueue.isInitialized) {
            requestQueue.stop()
        }
        super.onDestroy()
    }

    override fun navigateBack() {
       requireActivity().finish()
    }
    /**
     * Builds a PendingIntent with the same receiver class and request code used when scheduling.
     * PendingIntent matching ignores extras, so this matches the stored alarm, and cancel()
     * removes it. The confirmation toast is shown even if no alarm existed for that id.
     */
    fun cancelFutureReminder(dataFutureReminder: DataFutureReminder){

        val hour = dataFutureReminder.time.substring(0, 2).toInt()
        val minute = dataFutureReminder.time.substring(3, 5).toInt()
        val day = dataFutureReminder.date.substring(8, 10).toInt()
        val month = dataFutureReminder.date.substring(5, 7).toInt()
        val year = dataFutureReminder.date.substring(0, 4).toInt()

        Log.d("HandlingFutureReminder", year.toString())
        Log.d("HandlingFutureReminder", month.toString())
        Log.d("HandlingFutureReminder", day.toString())
        Log.d("HandlingFutureReminder", hour.toString())
        Log.d("HandlingFutureReminder", minute.toString())

        var alramTime: Calendar = Calendar.getInstance()
        alramTime.set(Calendar.YEAR, year)
        alramTime.set(Calendar.MONTH, month - 1) // Months are 0-based in Calendar
        alramTime.set(Calendar.DAY_OF_MONTH, day)
        alramTime.set(Calendar.HOUR_OF_DAY, hour)
        alramTime.set(Calendar.MINUTE, minute)
        alramTime.set(Calendar.SECOND, 0)

        Log.d("MySpecialLogs","ReminderFragmentLogs --> cancelReminderAlarm --> dataFutureReminder id  = ${dataFutureReminder.id}")


        alarmManager= requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        var intent = Intent(requireContext(), TaskReciever::class.java)
        intent.putExtra("reminderId", dataFutureReminder.id)
        intent.putExtra("reminderDescription", dataFutureReminder.description)

        val pendingIntent = PendingIntent.getBroadcast(requireContext(), dataFutureReminder.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
        Toast.makeText(requireContext(), "अलार्म सफलतापूर्वक रद्द किया गया", Toast.LENGTH_SHORT).show()
    }

    /**
     * Inflated on first access, which happens in onViewCreated.
     */
    override val binding: FragmentReminderBinding by lazy {
      FragmentReminderBinding.inflate(layoutInflater)
    }

    /**
     * Returns false when there is no active network at all, and otherwise reports whether it is
     * connected.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    fun showRetryDialog() {
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_dialog)

        // The transparent background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnRetry = dialog.findViewById<Button>(R.id.btn_retry)!!
        btnRetry.setOnClickListener {
        }
        // Pressing back dismisses the dialog and also finishes the activity.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                    requireActivity().finish()


                }
                // Returning true for every key consumes all key events, so the dialog's default
                // key handling never runs.
                return true
            }
        })

        val message: String
        // The dialog is shown only while the activity is not finishing; otherwise nothing is shown
        // and only the log line is written.
        if (!requireActivity().isFinishing) {
            message = "activityFin mandir: If"
            dialog.show()

        } else {
            message = "activityFin mandir: Else"

        }
        Log.d("a", message)

    }



}
