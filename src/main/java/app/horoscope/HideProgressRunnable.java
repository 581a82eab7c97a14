/*
 * Runnable that hides the horoscope fragment's progress bar, so the hide can be posted to run
 * later.
 */
package app.horoscope;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public final HoroscopeFragment fragment;

    public HideProgressRunnable(HoroscopeFragment horoscopeFragment) {
        this.fragment = horoscopeFragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
