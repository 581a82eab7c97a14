/*
 * Handles Volley responses for screens held as an untyped owner. For kind 5, a successful response
 * shows PaymentMethodFragment's success dialog. For any other kind, it parses the JSON body into a
 * subscription plan list, appends it to SubscriptionFragment2 and drives that fragment's UI.
 * Errors always treat the owner as MyStoriesFragment, hide its loading state and, depending on the
 * error, queue a toast action. The owner's actual type must match the path taken, or the cast
 * throws ClassCastException.
 */
package app.datastore;

import android.util.Log;

import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.DataPlanBySubscription;
import com.elnevo.hindicalender.kotlin.datamodel.GetPlanBySubscriptionResponse;

import app.player.MyStoriesFragment;
import app.player.NoConnectionRetryToastAction;
import app.player.NoInternetToastAction;
import app.player.ServerErrorToastAction;
import app.screens.PaymentMethodFragment;
import app.screens.SubscriptionFragment2;
import kotlin.collections.CollectionsKt;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class CallbackDispatcher implements Response.Listener, Response.ErrorListener {

    public final Object owner;
    public final int kind;

    /**
     * Uses kind 0, which sends successful responses down the subscription-plan path.
     */
    public CallbackDispatcher(Object owner) {
        this.owner = owner;
        this.kind = 0;
    }

    public CallbackDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object s) {
        // Kind 5 answers PaymentMethodFragment's cal-subscription request: the payment is
        // recorded, and the success dialog leads back to the main screen.
        if (this.kind == 5) {
            ((PaymentMethodFragment) this.owner).showSuccessDialog();
            return;
        }
        SubscriptionFragment2 fragment = (SubscriptionFragment2) this.owner;
        String response = (String) s;
        GetPlanBySubscriptionResponse planResponse = new Gson().fromJson(response.toString(), GetPlanBySubscriptionResponse.class);

        try {
            // Keeps the JSONException handler valid for the compiler.
            if (false) {
                throw (JSONException) null;
            }

            if (!planResponse.getData().isEmpty()) {
                // The data list is non-empty here, so this only skips the append when its first
                // entry is null.
                if (CollectionsKt.getOrNull(planResponse.getData(), 0) != null) {
                    fragment.subscriptions.addAll(planResponse.getData());
                }

                // Reads the first entry of the fragment's accumulated list, which may come from an
                // earlier response rather than this one.
                if (CollectionsKt.getOrNull(fragment.subscriptions, 0) != null) {
                    fragment.updateUI(String.valueOf(((DataPlanBySubscription) fragment.subscriptions.get(0)).getSubscription_for()));
                }
            }

            Log.d("MyGeetaFragLogs", "Checking Json Object -> " + planResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        MyStoriesFragment fragment = (MyStoriesFragment) this.owner;

        Log.d("MyGeetaFragLogs", "Error is " + error);
        // Volley leaves networkResponse null when no HTTP response came back, as with a timeout or
        // a refused connection. Otherwise it carries a status code.
        NetworkResponse response = error.networkResponse;
        // These fragment updates run for every error, before any message is chosen.
        fragment.failedRequest = 80;
        fragment.hideLoading();

        String errorMessage;
        if (response == null) {
            // The class must match exactly, so subclasses of TimeoutError or NoConnectionError count
            // as "Unknown error".
            if (Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
                fragment.runIfAttached(new NoInternetToastAction(fragment));
                errorMessage = "Request timeout";
            } else if (Intrinsics.areEqual(error.getClass(), NoConnectionError.class)) {
                fragment.runIfAttached(new NoConnectionRetryToastAction(fragment));
                errorMessage = "Failed to connect server";
            } else {
                errorMessage = "Unknown error";
            }
        } else {
            // Only status 500 gets a toast. Any other status, such as 404, is logged as "Unknown
            // error" with no user feedback.
            if (response.statusCode == 500) {
                fragment.runIfAttached(new ServerErrorToastAction(fragment));
            }

            Log.d("MyGeetaFragLogs", "Error in Network Response of Ask Question Api");
            errorMessage = "Unknown error";
        }

        // The chosen message only goes to the log; nothing here shows it to the user.
        Log.d("MyGeetaFragLogs", "Error Message is " + errorMessage);
        error.printStackTrace();
    }
}
