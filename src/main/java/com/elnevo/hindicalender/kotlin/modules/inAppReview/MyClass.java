package com.elnevo.hindicalender.kotlin.modules.inAppReview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

import dialog.AlertBuilderFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import review.NoThanksClickListener;
import review.RateNowClickListener;
import review.RemindLaterClickListener;
import review.ReviewDialogCancelListener;

import session.SessionManager;

/**
 * Activity holding the in-app review fallback dialog and the scheduling of the next review prompt.
 */
public final class MyClass extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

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

            builder = new AlertBuilderFactory(getAppContext()).createBuilder();
            string = getAppContext().getString(R.string.string_rating_message);
            builder.a.f = string;

            String string2 = getAppContext().getString(R.string.string_rate_now);


            // Each choice gets its own listener holding this instance, so the listeners can reach
            // the session state.
            RateNowClickListener rateNowClickListener = new RateNowClickListener(this);

            AlertController.AlertParams rateParams = builder.a;
            rateParams.g = string2;
            rateParams.h = rateNowClickListener;
            String string3 = getAppContext().getString(R.string.string_remind_later);
            RemindLaterClickListener remindLaterClickListener = new RemindLaterClickListener(this);

            AlertController.AlertParams remindParams = builder.a;
            remindParams.i = string3;
            remindParams.j = remindLaterClickListener;
            String string4 = getAppContext().getString(R.string.string_no_thanks);
            NoThanksClickListener noThanksClickListener = new NoThanksClickListener(this);
            AlertController.AlertParams noThanksParams = builder.a;
            noThanksParams.k = string4;
            noThanksParams.l = noThanksClickListener;
            noThanksParams.n = ReviewDialogCancelListener.INSTANCE;
            noThanksParams.m = false;
            builder.d();

        }
    }
}
