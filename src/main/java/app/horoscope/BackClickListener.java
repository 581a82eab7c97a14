/*
 * Back button handler: a non-subscriber gets an interstitial tagged "BackClicked" instead of
 * navigation, while a subscriber pops the fragment back stack.
 */
package app.horoscope;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public BackClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.prefs.isSubscribed()) {
            this.fragment.showInterstitial("BackClicked");
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
