package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;

public final class FeedbackErrorListener implements com.android.volley.Response.ErrorListener {
    public final FeedBackActivity activity;

    public FeedbackErrorListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * This only hides the progress bar. The error is not shown and the screen stays open.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError err) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
