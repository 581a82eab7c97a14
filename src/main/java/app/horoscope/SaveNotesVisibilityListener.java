/*
 * Opens the save-notes screen when online. Otherwise it shows the host's retry layout instead of a
 * dialog.
 */
package app.horoscope;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.SaveNotesActivity;

public final class SaveNotesVisibilityListener implements View.OnClickListener {
    public final CounterSettings host;

    public SaveNotesVisibilityListener(CounterSettings host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (host.isNetworkAvailable()) {
            // The retry layout is hidden before leaving, so it does not reappear on return.
            host.retryLayout.setVisibility(View.GONE);
            host.startActivity(new Intent(host.getContext(), SaveNotesActivity.class));
        } else {
            host.retryLayout.setVisibility(View.VISIBLE);
        }
    }
}
