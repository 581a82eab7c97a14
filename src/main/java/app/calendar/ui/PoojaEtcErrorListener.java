/*
 * On a request error, shows PoojaEtcActivity's retry panel and hides its content, the same two
 * view changes PoojaEtcChalisaErrorListener makes.
 */
package app.calendar.ui;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class PoojaEtcErrorListener implements n2.q.a_2 {
    public final PoojaEtcActivity activity;

    @Override
    public final void b(n2.u_2 error) {
        this.activity.binding.retryLayout.linTryAgain.setVisibility(View.VISIBLE);
        this.activity.binding.contentLayout.setVisibility(View.GONE);

    }

    public PoojaEtcErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }
}
