package app.horoscope;

import android.view.View;

/**
 * Runs after the thank-you text has shown: the answered survey card goes away.
 */
public final class SurveyDoneRunnable implements Runnable {
    public final HoroscopeFragment fragment;

    public SurveyDoneRunnable(HoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.surveyCard.setVisibility(View.GONE);
    }
}
