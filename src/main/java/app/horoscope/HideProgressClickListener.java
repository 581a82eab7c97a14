/*
 * Dialog button listener that only hides CounterSettings' delete progress bar and changes neither
 * the notes list nor anything on the server.
 */
package app.horoscope;

import android.content.DialogInterface;
import android.view.View;

public final class HideProgressClickListener implements DialogInterface.OnClickListener {
    public final CounterSettings fragment;

    public HideProgressClickListener(CounterSettings fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.deleteProgressBar.setVisibility(View.INVISIBLE);
    }
}
