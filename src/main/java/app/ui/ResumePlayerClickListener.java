package app.ui;

import android.app.NotificationManager;
import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;

import adapters.MandirSoundsAdapter;

import app.almerex.AlmerexPlayerFragment;

public final class ResumePlayerClickListener implements View.OnClickListener {
    public final MiniPlayerSnackbar host;

    public ResumePlayerClickListener(MiniPlayerSnackbar host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing when the host has no context. Otherwise it hides the bar, clears
        // notifications and releases the AlmerexPlayerFragment player if an instance exists.
        if (this.host.context != null) {
            MainActivity.snackbarLayout.setVisibility(View.GONE);
            NotificationManager notificationManager = MandirSoundsAdapter.notificationManager;
            if (notificationManager != null)
                notificationManager.cancelAll();
            AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
            AlmerexPlayerFragment demoFragment = AlmerexPlayerFragment.instance;
            if (demoFragment != null) {
                demoFragment.releasePlayer();
            }
        }
    }
}
