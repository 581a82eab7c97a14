package app.calendar.ui;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class PoojaEtcChalisaErrorListener implements com.android.volley.Response.ErrorListener {
    public final PoojaEtcActivity activity;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Used for the top-chalisa request, so a failure there hides the whole content, including
        // the row that already loaded.
        this.activity.binding.retryLayout.linTryAgain.setVisibility(View.VISIBLE);
        this.activity.binding.contentLayout.setVisibility(View.GONE);
    }

    public PoojaEtcChalisaErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }
}
