/*
 * On a successful feedback response, hides the form, shows a thank-you toast, opens MainActivity
 * and finishes FeedBackActivity, then logs the raw response.
 */
package app.calendar.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;

public final class FeedBackResponseListener implements n2.q.b_2 {
    public final FeedBackActivity activity;

    @Override
    public final void c(Object response) {
        String reportRes = (String) response;
        this.activity.binding.feedbackForm.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Thanks for the Feedback", Toast.LENGTH_SHORT).show();
        // MainActivity is started before finish(), so the next screen is MainActivity rather than
        // the one below FeedBackActivity in the back stack.
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));

        this.activity.finish();
        Log.d("a", "feedBack resss: " + reportRes);
    }

    public FeedBackResponseListener(FeedBackActivity activity) {
        this.activity = activity;
    }
}
