/*
 * Volley error handling for a fragment stored in payload, chosen by type. Type 3 resets the quote
 * state of a ReadAlmerexGeetaFragment, and any other type restores the buy button of a
 * SubscriptionFragment and classifies the error for a toast and a log message. Both branches end
 * by printing the stack trace.
 */
package app.callback;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.almerex.ReadAlmerexGeetaFragment;
import app.screens.SubscriptionFragment;

public final class ListenerAdapter implements com.android.volley.Response.ErrorListener {
    public final int type;
    public final Object payload;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        switch (type) {
            case 3:
                ReadAlmerexGeetaFragment readGeetaFragment = (ReadAlmerexGeetaFragment) payload;
                int i = ReadAlmerexGeetaFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readGeetaFragment, "this$0");
                com.android.volley.NetworkResponse errorResponse = error.networkResponse;
                // selectedPosition is set to 13 and the quote progress hidden before the error is
                // inspected, so the reset happens for every kind of error.
                readGeetaFragment.selectedPosition = 13;
                readGeetaFragment.hideQuoteProgress();
                if (errorResponse == null && !kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.TimeoutError.class)) {
                    kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.NoConnectionError.class);
                }
                error.printStackTrace();
                break;
            default:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                Log.d("MyGeetaFragLogs", "Error is " + error);
                // priceCache is set to 79 and the buy button is shown again, whatever the error
                // turns out to be.
                subscriptionFragment.priceCache = 79;
                subscriptionFragment.getBinding().loadingView.setVisibility(View.GONE);
                subscriptionFragment.getBinding().buyButton.setVisibility(View.VISIBLE);
                com.android.volley.NetworkResponse errorResponse2 = error.networkResponse;
                String errorMessage;
                // Classification compares exact classes, so a subclass of TimeoutError or
                // NoConnectionError falls through to "Unknown error". A TimeoutError with no
                // network response shows the first toast when attached and logs "Error Message is
                // Request timeout".
                if (errorResponse2 == null) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.TimeoutError.class)) {
                        // Toasts appear only while isAdded() is true and getContext() is non-null.
                        // Otherwise only the log message changes.
                        if (subscriptionFragment.isAdded() && subscriptionFragment.getContext() != null) {
                            subscriptionFragment.requireContext();
                            Toast.makeText(subscriptionFragment.requireContext(), "आपके पास दीमा इंटरनेट है", Toast.LENGTH_SHORT).show();
                        }
                        errorMessage = "Request timeout";
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.NoConnectionError.class)) {
                        if (subscriptionFragment.isAdded() && subscriptionFragment.getContext() != null) {
                            subscriptionFragment.requireContext();
                            Toast.makeText(subscriptionFragment.requireContext(), "इंटरनेट उपलब्ध नहीं है, कृपया पुनः प्रयास करें", Toast.LENGTH_SHORT).show();
                        }
                        errorMessage = "Failed to connect server";
                    } else {
                        errorMessage = "Unknown error";
                    }
                } else {
                    // A response with status 500 adds a toast, yet every status, 500 included,
                    // logs "Unknown error".
                    if (errorResponse2.statusCode == 500 && subscriptionFragment.isAdded() && subscriptionFragment.getContext() != null) {
                        subscriptionFragment.requireContext();
                        Toast.makeText(subscriptionFragment.requireContext(), "Server Error, Please try again later!", Toast.LENGTH_SHORT).show();
                    }
                    errorMessage = "Unknown error";
                }
                Log.d("MyGeetaFragLogs", "Error Message is " + errorMessage);
                error.printStackTrace();
                break;
        }
    }

    /**
     * payload must be a ReadAlmerexGeetaFragment for type 3 and a SubscriptionFragment otherwise,
     * or the cast throws ClassCastException.
     */
    public ListenerAdapter(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

}
