/*
 * On a request error, shows the retry panel and hides the content. PoojaEtcChalisaResponseListener
 * also uses it as the error listener for its follow-up request.
 */
package app.calendar.ui;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class PoojaEtcChalisaErrorListener implements n2.q.a_2 {
    public final PoojaEtcActivity activity;

    @Override
    public final void b(n2.u_2 error) {
        this.activity.binding.retryLayout.linTryAgain.setVisibility(View.VISIBLE);
        this.activity.binding.contentLayout.setVisibility(View.GONE);
    }

    public PoojaEtcChalisaErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }
}
