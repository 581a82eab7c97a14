package app.horoscope;

import android.view.View;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Retries loading festivals when the network is available, for the month
 * already shown or, if none is set, for the current month.
 */
public final class MonthRefreshClickListener implements View.OnClickListener {

    public final FestivalsFragment owner;

    public MonthRefreshClickListener(FestivalsFragment outer) {
        this.owner = outer;
    }

    @Override
    public final void onClick(View v) {
        // Without network the tap does nothing and the no-internet layout stays shown.
        if (this.owner.isNetworkAvailable()) {
            this.owner.binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
            String monthKey = this.owner.currentMonth;

            if (monthKey != null) {
                this.owner.apiCaller(monthKey);
            } else {
                LocalDate today = LocalDate.now();
                // Gives a four-digit year, a hyphen and a two-digit month, the same form the month
                // key is passed in.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
                String formattedMonth = formatter.format(today);
                this.owner.apiCaller(formattedMonth);
            }
        }
    }
}
