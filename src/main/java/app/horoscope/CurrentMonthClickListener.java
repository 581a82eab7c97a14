/*
 * Handles a tap that reloads holidays on the holidays fragment. With a network, it hides
 * noInternet1 and fetches the month in monthKey, or the current month when monthKey is null.
 * Without a network the tap does nothing.
 */
package app.horoscope;

import android.view.View;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class CurrentMonthClickListener implements View.OnClickListener {
    public final HolidaysFragment fragment;

    public CurrentMonthClickListener(final HolidaysFragment holidaysFragment) {
        this.fragment = holidaysFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isNetworkAvailable()) {
            this.fragment.noInternet1.setVisibility(8);
            String monthKey=this.fragment.monthKey;
            if (monthKey!=null) {
                this.fragment.fetchHolidaysForMonth(monthKey);
            }else{
                LocalDate currentDate=LocalDate.now();
                // The key is the four-digit year and the zero-padded month joined by a dash, so
                // any day in March gives a key ending in "-03".
                DateTimeFormatter formatter=DateTimeFormatter.ofPattern("yyyy-MM");
                String formatDate=formatter.format(currentDate);
                this.fragment.fetchHolidaysForMonth(formatDate);

            }
        }
    }
}
