/*
 * Handles a failed top chalisa request by showing the no-internet layout and hiding contentLayout,
 * which also hides the katha list that loaded before this request was sent.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

// Callback on error from the top chalisa API
public final class PoojaEtcErrorListener2 implements com.android.volley.Response.ErrorListener {
    public final PoojaEtcActivity activity;

    public PoojaEtcErrorListener2(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError err) {
        activity.binding.noInternet.layout.setVisibility(View.VISIBLE);
        activity.binding.contentLayout.setVisibility(View.GONE);
    }
}
