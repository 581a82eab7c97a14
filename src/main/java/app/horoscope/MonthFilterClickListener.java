/*
 * Handles a month or retry tap on the muhurat fragment, but only when a network is available. It
 * hides the try-again layout, shows the progress bar and loads muhurat data for selectedMonth.
 * When selectedMonth is null it uses the current month, formatted as year-month, and it logs
 * whichever month it used.
 */
package app.horoscope;

import android.util.Log;
import android.view.View;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class MonthFilterClickListener implements View.OnClickListener {
    public final MuhuratFragment fragment;

    public MonthFilterClickListener(MuhuratFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        if (this.fragment.isNetworkAvailable()) {
            this.fragment.tryAgainLayout.setVisibility(View.GONE);
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            StringBuilder message;
            // Only this branch makes both recyclers visible again; the current-month branch leaves
            // their visibility as it was.
            if (this.fragment.selectedMonth != null) {
                this.fragment.muhuratHeadingRecycler.setVisibility(View.VISIBLE);
                this.fragment.muhuratRecycler.setVisibility(View.VISIBLE);
                this.fragment.loadMuhuratByMonth(this.fragment.selectedMonth);
                message = new StringBuilder();
                Log.d("a", message.append("checkWhereee if: ").append(this.fragment.selectedMonth).toString());
            } else {
                LocalDate today = LocalDate.now();
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
                String month = formatter.format(today);
                this.fragment.loadMuhuratByMonth(month);
                message = new StringBuilder();
                Log.d("a", message.append("checkWhereee else: ").append(month).toString());
            }
        }

    }
}
