/*
 * Bundles three callbacks on one object: Volley error handling for two fragment screens, Volley
 * success handling that stores two plan fields, and a Task continuation that pulls a token string
 * out of a result Bundle. The error branch is chosen by kind, which is fixed at construction
 * together with the target that the callbacks cast and change. then() uses neither kind nor
 * target, so any instance can serve as the continuation. Failures in the continuation leave it
 * through sneakyThrow with their original type.
 */
package app.ads;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.VerifyPhoneFragment;
import com.android.volley.NoConnectionError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;
import app.screens.SubscriptionFragment2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import constants.AppConstants;

/**
 * kind matters only in onErrorResponse: 2 means a ReminderFragment target, and any other value
 * means VerifyPhoneFragment. onResponse always casts to SubscriptionFragment2, and then ignores
 * target.
 */
public final class ApiCallback implements Continuation, Response.Listener, Response.ErrorListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        switch (this.kind) {
            case 2: {
                ReminderFragment fragment = (ReminderFragment) this.target;
                // loadState is reset to 0 before the error is classified, so every error of this
                // kind clears it, whatever the message.
                fragment.loadState = 0;
                Log.d("TAG", "Error is " + requestError);
                String message;
                // Errors are classified by class only when there is no network response; for
                // example, a TimeoutError gives "Request timeout". The match compares exact
                // classes, so a subclass of TimeoutError falls through to "Unknown error".
                if (requestError.networkResponse == null) {
                    if (Objects.equals(requestError.getClass(), TimeoutError.class)) {
                        message = "Request timeout";
                    } else if (Objects.equals(requestError.getClass(), NoConnectionError.class)) {
                        message = "Failed to connect server";
                    } else {
                        message = "Unknown error";
                    }
                } else {
                    Log.d("TAG", "Error in Network Response of Past Reminder Api");
                    message = "Unknown error";
                }
                Log.d("TAG", "Error Message is " + message);
                requestError.printStackTrace();
                return;
            }
            default: {
                VerifyPhoneFragment fragment = (VerifyPhoneFragment) this.target;
                NetworkResponse networkResponse = requestError.networkResponse;
                // statusCode is set to 83 on every error in this branch, before any view changes.
                fragment.statusCode = 83;
                View progressBarLoading = fragment.getBinding().progressBarLoading;
                // The form is shown again only if the loading indicator is visible at that moment;
                // otherwise both views are left as they are.
                if (progressBarLoading.getVisibility() == View.VISIBLE) {
                    fragment.getBinding().progressBarLoading.setVisibility(View.INVISIBLE);
                    fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                }
                if (networkResponse == null && !Objects.equals(requestError.getClass(), TimeoutError.class)) {
                    Objects.equals(requestError.getClass(), NoConnectionError.class);
                }
                requestError.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            // getResult(IOException.class) rethrows a task failure of that type as is, and the
            // catch below passes it on unchanged.
            BaseBundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in order: registration_id, then unregistered, then error. A bundle
            // with only error="RST" throws INSTANCE_ID_RESET, error="X" throws IOException("X"),
            // and a bundle with none of the three keys is logged and reported as
            // SERVICE_NOT_AVAILABLE.
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable thrown) {
            // Everything caught, including the IOExceptions thrown above, leaves then() with its
            // original type even though then() declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResponse(Object obj) {
        // Both casts expect a SubscriptionFragment2 target and a String body. They run outside the
        // try, which catches only JSONException.
        SubscriptionFragment2 fragment = (SubscriptionFragment2) this.target;
        String response = (String) obj;
        try {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            fragment.getBinding().emptyView.setVisibility(View.GONE);
            fragment.getBinding().contentView.setVisibility(View.VISIBLE);
            // The views are already switched to content before parsing. If "pdf" is missing,
            // planTitle keeps its new value while planDuration keeps its old one.
            JSONObject json = new JSONObject(response).getJSONObject("data");
            // planTitle is read from the "path" key and planDuration from the "pdf" key; a missing
            // key ends parsing with a printed JSONException.
            fragment.planTitle = json.getString("path");
            fragment.planDuration = json.getString("pdf");
            AppConstants.log("SubscriptionApiCheck", "response", fragment.planTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ApiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
