package com.elnevo.hindicalender.kotlin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AlertController;

import com.elnevo.hindicalender.R;

import g.h_2;

import ic.f;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import app.calendar3.DialogOption3Listener;
import app.calendar3.DialogOption7Listener;
import app.calendar3.DismissListener;
import app.calendar3.PrefsHolder;
import app.calendar3.ReviewDialogListener;

import s8.b_2;

/**
 * Shows the rate-app dialog and stores the next review time under NEXT_DATE.
 */
public final class MyClass extends h_2 {
    public static final int INITIAL_STATE = 0;
    public Activity activity;
    public PrefsHolder sessionManager;
    public Context context;

    /**
     * The map built here is not stored.
     */
    public MyClass() {
        new LinkedHashMap<>();
    }

    /**
     * Does nothing while the host activity is finishing. The dialog offers rate, later and rateNo,
     * each with its own listener.
     */
    public final void showRateAppDialog() {
        Log.d("MySpecialLogs", "MainActivity --> showRateAppFallbackDialog --> Start");
        if (!getHostActivity().isFinishing()) {
            Context currentContext = this.context;
            // A null context never reaches the builder; this path always ends in an exception.
            if (currentContext == null) {
                f.i("context");
                throw null;
            }
            b_2 builder = new b_2(currentContext);
            builder.j();
            builder.a.g = builder.a.a.getText(R.string.rate);
            builder.i(new DialogOption3Listener(this));
            ReviewDialogListener listener = new ReviewDialogListener(this);
            AlertController.b_2 params = builder.a;
            params.j = params.a.getText(R.string.later);
            params.k = listener;
            DialogOption7Listener rateNoListener = new DialogOption7Listener(this);
            AlertController.b_2 params2 = builder.a;
            params2.l = params2.a.getText(R.string.rateNo);
            params2.m = rateNoListener;
            params2.o = DismissListener.INSTANCE;
            params2.n = false;
            builder.h();
        }
    }

    /**
     * Only 3 or 7 write NEXT_DATE; any other value leaves the stored date unchanged.
     */
    public final void scheduleNextReview(int numberOfDaysToSchedule) {
        Calendar calendar = Calendar.getInstance();
        if (numberOfDaysToSchedule != 3) {
            if (numberOfDaysToSchedule == 7) {
                // Field 5 is Calendar.DATE. Starting from now, 7 days on is stored as epoch
                // milliseconds.
                calendar.add(5, 7);
                Date date = calendar.getTime();
                SharedPreferences.Editor editor = getSessionManager().preferences.edit();
                editor.putLong("NEXT_DATE", date.getTime());
                editor.apply();
                Log.d("MySpecialLogs", f.h("Testingtime: nextReview 7 days = ", date));
            }
        } else {
            calendar.add(5, 3);
            Date date = calendar.getTime();
            SharedPreferences.Editor editor = getSessionManager().preferences.edit();
            editor.putLong("NEXT_DATE", date.getTime());
            editor.apply();
            Log.d("MySpecialLogs", f.h("Testingtime: nextReview 3 days = ", date));
        }
    }

    /**
     * Throws instead of returning null when no activity was set.
     */
    public final Activity getHostActivity() {
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            return currentActivity;
        }
        f.i("activity");
        throw null;
    }

    /**
     * Throws instead of returning null when no PrefsHolder was set.
     */
    public final PrefsHolder getSessionManager() {
        PrefsHolder prefsHolder = this.sessionManager;
        if (prefsHolder != null) {
            return prefsHolder;
        }
        f.i("sessionManager");
        throw null;
    }
}
