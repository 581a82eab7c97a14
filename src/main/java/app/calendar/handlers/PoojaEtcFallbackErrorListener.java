/*
 * On any Volley error, shows the no-internet layout and hides the content layout. The error is not
 * inspected, so a timeout or server error looks the same as a lost connection.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

// Callback on request error - shows the no-internet layout
public final class PoojaEtcFallbackErrorListener implements com.android.volley.Response.ErrorListener {
    public final PoojaEtcActivity activity;

    public PoojaEtcFallbackErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError err) {
        activity.binding.noInternet.layout.setVisibility(View.VISIBLE);
        activity.binding.contentLayout.setVisibility(View.GONE);
    }
}
