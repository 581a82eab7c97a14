/*
 * Handles a successful feedback submission: hides the progress bar, thanks the user, starts
 * MainActivity and finishes the feedback screen.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;

// Callback from successful response to backend
public final class FeedbackSuccessListener implements com.android.volley.Response.Listener {
    public final FeedBackActivity activity;

    public FeedbackSuccessListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        // The body is not inspected, so any success response from Volley counts as feedback sent.
        String s = (String) obj;
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Thanks for the Feedback", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
