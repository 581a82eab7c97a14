/*
 * On a failed request, shows PoojaEtcActivity's no-internet layout and hides its content layout.
 * The loader and katha progress views are not touched.
 */
package app.calendar.ui;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class KathaListErrorListener implements n2.q.a_2 {
    public final PoojaEtcActivity activity;

    public KathaListErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    public void b(n2.u_2 volleyError) {
        this.activity.binding.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
        activity.binding.contentLayout.setVisibility(View.GONE);
    }
}
