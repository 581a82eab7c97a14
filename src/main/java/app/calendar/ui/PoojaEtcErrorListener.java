package app.calendar.ui;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class PoojaEtcErrorListener implements com.android.volley.Response.ErrorListener {
    public final PoojaEtcActivity activity;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Swaps the content for the retry panel. The loading indicator is left as it was.
        this.activity.binding.retryLayout.linTryAgain.setVisibility(View.VISIBLE);
        this.activity.binding.contentLayout.setVisibility(View.GONE);

    }

    public PoojaEtcErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }
}
