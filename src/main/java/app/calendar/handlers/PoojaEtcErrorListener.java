/*
 * Volley error callback for the pooja screen. It shows the error container and hides the content
 * layout, leaving the progress bar unchanged.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class PoojaEtcErrorListener implements com.android.volley.Response.ErrorListener {
    public final PoojaEtcActivity activity;

    public PoojaEtcErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.binding.errorLayout.container.setVisibility(View.VISIBLE);
        activity.binding.contentLayout.setVisibility(View.GONE);
    }
}
