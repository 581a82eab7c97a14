/*
 * Reports an ANR of this app's own process, and reports each distinct main-thread stack only once.
 * The shared AnrCheckTask instance gets an ActivityManager and hands it to checkAnr. checkAnr
 * scans the system's processes in error state and keeps only NOT_RESPONDING entries with this
 * process's uid. For each match it turns the main thread's current stack into a JSON array string
 * and builds and sends a report when that string differs from lastStackTrace. lastStackTrace is
 * the only mutable state these pieces share.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrWatchdog {
    /**
     * Stack string of the last reported ANR; checkAnr compares against it so a stack that has
     * already been reported is not reported again.
     */
    var lastStackTrace = ""
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val checkTask: Runnable = AnrCheckTask.instance
    /**
     * The error-state list is system-wide, so this uid is what limits reports to this app's own
     * process.
     */
    val myUid = Process.myUid()

    class AnrCheckTask : Runnable {
        companion object {
            val instance = AnrCheckTask()
        }

        override fun run() {
            if (o4.a_2.b(this)) return
            // Ordinary Exceptions are dropped silently; any other Throwable is passed to o4.a_2.a
            // together with this task.
            try {
                val activityManager = w3.u_2.b().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                checkAnr(activityManager)
            } catch (exception: Exception) {
                // ignore
            } catch (th: Throwable) {
                o4.a_2.a(th, this)
            }
        }
    }

    fun checkAnr(activityManager: ActivityManager) {
        if (o4.a_2.b(AnrWatchdog::class.java)) return
        try {
            val processesInErrorState = activityManager.processesInErrorState

            if (processesInErrorState != null) {
                for (process in processesInErrorState) {
                    // Both conditions must hold: another process that is not responding, or this
                    // process in a crashed state, is skipped.
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == myUid) {
                        val mainLooper = Looper.getMainLooper()
                        val mainThread = mainLooper.thread

                        // The stack is sampled when this check runs, not at the moment the system
                        // flagged the ANR.
                        val stackTraceElements = mainThread.stackTrace
                        val stackTrace = JSONArray()
                        for (element in stackTraceElements) {
                            stackTrace.put(element.toString())
                        }

                        val stackTraceString = stackTrace.toString()

                        // avoid sending ANR reports for the same ANR
                        if (stackTraceString != lastStackTrace && ec.a_2.w(mainThread)) {
                            // The value is stored before the report is built, so if building or
                            // sending fails, the same stack is still treated as reported.
                            lastStackTrace = stackTraceString

                            val anrReport = l4.b_2(process.shortMsg, stackTraceString)
                            anrReport.d()
                        }
                    }
                }
            }
        } catch (th: Throwable) {
            o4.a_2.a(th, AnrWatchdog::class.java)
        }
    }
}
