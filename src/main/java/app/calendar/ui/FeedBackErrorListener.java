/*
 * On a request error, hides FeedBackActivity's feedback form and logs the error. The activity
 * stays open, and no message is shown to the user.
 */
package app.calendar.ui;

import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;

public final class FeedBackErrorListener implements n2.q.a_2 {
    public final FeedBackActivity activity;

    @Override
    public final void b(n2.u_2 error) {
        this.activity.binding.feedbackForm.setVisibility(View.GONE);
        Log.d("a", "feedBack error: " + error.toString());

    }

    public FeedBackErrorListener(FeedBackActivity activity) {
        this.activity = activity;
    }
}
