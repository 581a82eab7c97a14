/*
 * Starts a service and marks its intent as wakeful, keeping one static holder shared by all
 * callers. The holder is created on the first call, and every later call reuses it. All of this
 * runs under a single static lock.
 */
package app.database;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import d8.a_2;

import java.util.concurrent.TimeUnit;

public final class WakefulServiceStarter {
    /**
     * Serializes holder creation, the intent-flag check and the start of the service across
     * threads.
     */
    public static final Object lock = new Object();
    public static a_2 wakeLockHolder;
    /**
     * One minute, that is 60000 milliseconds, passed to the holder each time a service start is
     * accepted.
     */
    public static final long wakeTimeoutMillis = TimeUnit.MINUTES.toMillis(1);

    public static ComponentName startWakefulService(
            Context context, Intent intent) {
        synchronized (lock) {
            // The context given on the first call is the one used to build the holder; later
            // contexts are ignored.
            if (wakeLockHolder == null) {
                wakeLockHolder = new a_2(context);
                a_2 holder = wakeLockHolder;
                synchronized (holder.a) {
                    holder.g = true;
                }
            }
            // The old flag is read before it is overwritten, so an intent passed in a second time
            // is recognized.
            boolean wasFirstIntentForService = intent.getBooleanExtra(
                    "com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName name = context.startService(intent);
            if (name != null) {
                // The wake lock is only taken for intents not already marked as wakeful.
                if (!wasFirstIntentForService) {
                    wakeLockHolder.a(wakeTimeoutMillis);
                }
                return name;
            }
            // A null from startService means the service could not be started; the intent keeps
            // its new flag, but the holder is not asked to take the lock.
            return null;
        }
    }
}
