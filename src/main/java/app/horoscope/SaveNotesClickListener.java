/*
 * Opens the save-notes screen from the counter settings fragment when the network is available,
 * and shows a no-internet dialog otherwise.
 */
package app.horoscope;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.SaveNotesActivity;

public final class SaveNotesClickListener implements View.OnClickListener {
    public final CounterSettings host;

    public SaveNotesClickListener(CounterSettings host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (host.isNetworkAvailable()) {
            host.startActivity(new Intent(host.getContext(), SaveNotesActivity.class));
        } else {
            host.showNoInternetDialog();
        }
    }
}
