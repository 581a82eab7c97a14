package app.calendar.handlers;

import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;

public final class FeedbackErrorListener implements com.android.volley.Response.ErrorListener {
    public final FeedBackActivity activity;

    public FeedbackErrorListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * This hides the progress bar and tells the user the feedback was not sent. The screen stays open.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError err) {
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Feedback could not be sent. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
