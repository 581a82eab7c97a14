package app.datastore;

import android.database.Cursor;
import android.util.Log;
import android.view.Display;

import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.DataPlanBySubscription;
import com.elnevo.hindicalender.kotlin.datamodel.GetPlanBySubscriptionResponse;

import app.player.MyStoriesFragment;
import app.player.NoConnectionRetryToastAction;
import app.player.NoInternetToastAction;
import app.player.ServerErrorToastAction;
import app.screens.SubscriptionFragment2;
import kotlin.collections.CollectionsKt;
import events.DroppedEvent;
import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import kotlin.jvm.internal.Intrinsics;
import util.Logger;
import video.FrameReleaseHelper;

import org.json.JSONException;

/**
 * Each callback casts owner to a different class, so an instance only works for the callback its
 * owner type matches.
 */
public final class CallbackDispatcher implements EventStore.Function, FrameReleaseHelper.DisplayHelper.Listener, Response.Listener, Response.ErrorListener {

    public final Object owner;

    public CallbackDispatcher(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.owner;
        long refreshPeriodNs;
        if (display != null) {
            // The period is in nanoseconds and the offset is 80% of it. For example, 60 Hz gives
            // 16666666 ns and an offset of 13333332 ns.
            refreshPeriodNs = (long) (1E9d / (double) display.getRefreshRate());
            helper.vsyncDurationNs = refreshPeriodNs;
            helper.vsyncOffsetNs = 80 * refreshPeriodNs / 100;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get the same sentinel value.
            helper.vsyncDurationNs = -9223372036854775807L;
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public final Object apply(Object cursor) {
        EventStore store = (EventStore) this.owner;
        Cursor log = (Cursor) cursor;
        // Each row records one MAX_RETRIES_REACHED drop. Column 0 is the log source index and
        // column 1 is its name.
        while (log.moveToNext()) {
            int logSourceIndex = log.getInt(0);
            String logSourceName = log.getString(1);
            store.recordLogEventDropped(logSourceIndex, DroppedEvent.Reason.MAX_RETRIES_REACHED, logSourceName);
        }
        return null;
    }

    @Override
    public final void onResponse(Object s) {
        SubscriptionFragment2 fragment = (SubscriptionFragment2) this.owner;
        String response = (String) s;
        GetPlanBySubscriptionResponse planResponse = new Gson().fromJson(response.toString(), GetPlanBySubscriptionResponse.class);

        try {
            // Keeps the JSONException handler valid for the compiler.
            if (false) {
                throw (JSONException) null;
            }

            // subscriptions only grows here, so the UI is driven by whatever entry is first. That
            // entry can come from an earlier response.
            if (!planResponse.getData().isEmpty()) {
                if (CollectionsKt.getOrNull(planResponse.getData(), 0) != null) {
                    fragment.subscriptions.addAll(planResponse.getData());
                }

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
        NetworkResponse response = error.networkResponse;
        // These run for every error, before the error type is checked.
        fragment.failedRequest = 80;
        fragment.hideLoading();

        String errorMessage;
        if (response == null) {
            // The class must match exactly, so subclasses of TimeoutError or NetworkError count as
            // "Unknown error".
            if (Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
                fragment.runIfAttached(new NoInternetToastAction(fragment));
                errorMessage = "Request timeout";
            } else if (Intrinsics.areEqual(error.getClass(), NetworkError.class)) {
                fragment.runIfAttached(new NoConnectionRetryToastAction(fragment));
                errorMessage = "Failed to connect server";
            } else {
                errorMessage = "Unknown error";
            }
        } else {
            // Only a 500 shows a toast; other statuses are just logged.
            if (response.statusCode == 500) {
                fragment.runIfAttached(new ServerErrorToastAction(fragment));
            }

            Log.d("MyGeetaFragLogs", "Error in Network Response of Ask Question Api");
            errorMessage = "Unknown error";
        }

        Log.d("MyGeetaFragLogs", "Error Message is " + errorMessage);
        error.printStackTrace();
    }
}
