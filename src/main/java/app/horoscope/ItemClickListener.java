/*
 * Is the retry click handler for one list position in YearlyHoroscopeFragment; it hides the
 * no-internet layout and reloads that position's yearly horoscope.
 */
package app.horoscope;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final YearlyHoroscopeFragment host;
    public final int position;

    public ItemClickListener(YearlyHoroscopeFragment fragment, int position) {
        this.host = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        YearlyHoroscopeFragment fragment = this.host;
        int position = this.position;
        // The retry layout is hidden before reloading, so a new failure can show it again.
        fragment.binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
        fragment.loadYearlyHoroscope(position);
    }
}
