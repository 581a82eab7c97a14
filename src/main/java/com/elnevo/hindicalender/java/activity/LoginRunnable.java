/*
 * Runs the steps that follow a login on the LoginActivity reached through its holder. It hides the
 * progress bar, then queues a SubscriptionStatusRequest on the activity's Volley queue, and then
 * shows a login-success toast. The request gets a SubscriptionStatusListener built on the same
 * activity and an EmptyErrorListener.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.elnevo.hindicalender.R;

import app.calendar.handlers.EmptyErrorListener;
import app.calendar.handlers.SubscriptionStatusListener;
import app.calendar.handlers.SubscriptionStatusRequest;

public final class LoginRunnable implements Runnable {
    public final LoginActivity.LoginActivityRef holder;

    public LoginRunnable(LoginActivity.LoginActivityRef holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The activity is read from the holder when run executes, not when the runnable is built,
        // so the holder must point at the activity by then.
        holder.loginActivity.binding.progressBar.setVisibility(View.GONE);
        LoginActivity activity = holder.loginActivity;
        SubscriptionStatusRequest request = new SubscriptionStatusRequest(activity,
                new SubscriptionStatusListener(activity), new EmptyErrorListener());
        // The request queue is created lazily and kept on the activity
        RequestQueue requestQueue = activity.requestQueue;
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
            activity.requestQueue = requestQueue;
        }
        requestQueue.add(request);
        Context context = holder.loginActivity;
        // The toast appears as soon as the request is queued, before any reply arrives, so it does
        // not depend on how the subscription check turns out.
        Toast.makeText(context, context.getString(R.string.strings_login_success), Toast.LENGTH_SHORT).show();
    }
}
