package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class PoojaEtcErrorListener implements u2.q_2.a_2 {
    public final PoojaEtcActivity activity;

    public PoojaEtcErrorListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    /**
     * Any failure hides the content and shows the error layout; the progress bar is left as is.
     */
    @Override
    public void e(u2.u_2 error) {
        activity.binding.errorLayout.container.setVisibility(View.VISIBLE);
        activity.binding.contentLayout.setVisibility(View.GONE);
    }
}
