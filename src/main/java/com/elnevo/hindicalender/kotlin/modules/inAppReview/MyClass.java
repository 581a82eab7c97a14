package com.elnevo.hindicalender.kotlin.modules.inAppReview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.calendar3.DialogOption3Listener;
import app.calendar3.DialogOption7Listener;
import app.calendar3.DismissListener;
import app.calendar3.ReviewDialogListener;

import session.SessionManager;

/**
 * Activity holding the in-app review fallback dialog and the scheduling of the next review prompt.
 */
public final class MyClass extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    public SessionManager sessionManager;

    public Context appContext;

    public Activity activity;

    public MyClass(){
        new LinkedHashMap();
    }

    /**
     * Throws if activity was never assigned, so it must be set before showing the dialog.
     */
    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final Context getAppContext() {
        Context context = this.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Throws if sessionManager was never assigned; scheduleNextReview depends on it.
     */
    public final SessionManager getSessionManager() {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        throw null;
    }

    /**
     * Only 3 and 7 are handled; any other value returns without storing anything.
     */
    public final void scheduleNextReview(int i) {
        Date date;
        String message;
        Calendar calendar = Calendar.getInstance();
        if (i != 3) {
            if (i != 7) {
                return;
            }
            // Field 5 is Calendar.DAY_OF_MONTH, so this is now plus 7 days, about 604,800,000 ms
            // ahead.
            calendar.add(5, 7);
            date = calendar.getTime();
            SessionManager manager = getSessionManager();
            long time = date.getTime();
            // Stored as epoch milliseconds under NEXT_DATE, overwriting any earlier value.
            manager.preferences.edit().putLong("NEXT_DATE", time).apply();
            message = "Testingtime: nextReview 7 days = ";

        } else {
            // Now plus 3 days, about 259,200,000 ms ahead.
            calendar.add(5, 3);
            date = calendar.getTime();
            SessionManager manager = getSessionManager();
            long time2 = date.getTime();
            manager.preferences.edit().putLong("NEXT_DATE", time2).apply();
            message = "Testingtime: nextReview 3 days = ";
        }
        Log.d("MySpecialLogs", message + date);
    }

    public final void showRateAppFallbackDialog() {
        AlertDialog.Builder builder;
        String string;
        Log.d("MySpecialLogs", "MainActivity --> showRateAppFallbackDialog --> Start");

        // No dialog is built while the activity is finishing.
        if (!getActivity().isFinishing()) {
            // Throws here if appContext was never assigned, before any dialog work starts.
            getAppContext();

            builder = new MaterialAlertDialogBuilder(getAppContext());
            string = getAppContext().getString(R.string.string_rating_message);
            builder.setMessage(string);

            String string2 = getAppContext().getString(R.string.string_rate_now);


            // Each choice gets its own listener holding this instance, so the listeners can reach
            // the session state.
            ReviewDialogListener rateNowClickListener = new ReviewDialogListener(this);
            builder.setPositiveButton(string2, rateNowClickListener);
            String string3 = getAppContext().getString(R.string.string_remind_later);
            DialogOption3Listener remindLaterClickListener = new DialogOption3Listener(this);
            builder.setNegativeButton(string3, remindLaterClickListener);
            String string4 = getAppContext().getString(R.string.string_no_thanks);
            DialogOption7Listener noThanksClickListener = new DialogOption7Listener(this);
            builder.setNeutralButton(string4, noThanksClickListener);
            builder.setOnDismissListener(DismissListener.INSTANCE);
            builder.setCancelable(false);
            builder.show();

        }
    }
}
