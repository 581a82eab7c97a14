/*
 * Reacts to a reminder broadcast by waking the screen with a dim wake lock, copying five reminder
 * extras into a new intent and starting RingingActivity in a new task. The wake lock is acquired
 * and released within the same onReceive call.
 */
package com.elnevo.hindicalender.kotlin.modules.reminder.receiver

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity
import android.content.BroadcastReceiver

class TaskReciever : BroadcastReceiver() {

    /**
     * The wake lock is created again on each broadcast, so the field holds only the latest one.
     */
    lateinit var screenWakeLock: PowerManager.WakeLock

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context throws here, before the wake lock or activity start.
        val powerManager = context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on as soon as the lock is acquired.
        screenWakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "myapplication:tag"
        )
        screenWakeLock.acquire()

        // A missing id extra reads as 0, and a null intent leaves every extra null.
        val reminderId = intent?.getIntExtra("reminderId",0)
        val reminderDescription = intent?.getStringExtra("reminderDescription")
        val reminderType = intent?.getStringExtra("reminderType")
        val reminderTime = intent?.getStringExtra("reminderTime")
        val reminderDate = intent?.getStringExtra("reminderDate")

        val intent = Intent(context, RingingActivity::class.java).apply {
            putExtra("reminderId", reminderId)
            putExtra("reminderDescription", reminderDescription)
            putExtra("reminderType", reminderType)
            putExtra("reminderTime", reminderTime)
            putExtra("reminderDate", reminderDate)
        }

        // NEW_TASK lets a receiver context start an activity, SINGLE_TOP reuses a RingingActivity
        // already on top, and the last flag keeps it out of recents.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        )
        context.startActivity(intent)

        // The lock is released as soon as startActivity returns, so it is held only while the
        // activity is being launched.
        screenWakeLock.release()

    }
}
