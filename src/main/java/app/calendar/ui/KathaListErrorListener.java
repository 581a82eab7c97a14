package app.calendar.ui;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class KathaListErrorListener implements com.android.volley.Response.ErrorListener {
    public final PoojaEtcActivity activity;

    public KathaListErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    /**
     * Every failure, whatever its cause, shows the no-internet layout and hides the content.
     */
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.activity.binding.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
        activity.binding.contentLayout.setVisibility(View.GONE);
    }
}
