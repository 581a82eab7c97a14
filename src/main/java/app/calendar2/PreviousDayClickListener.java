/*
 * Moves the PanchangFragment's selected day back by one, mirroring the next-day listener. It
 * shares the fragment's clickCounter, so forward and backward clicks count together: after three
 * clicks of either kind, the fourth resets the counter to zero and requests and shows an
 * interstitial ad.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class PreviousDayClickListener implements View.OnClickListener {
    public final PanchangFragment owner;

    public PreviousDayClickListener(PanchangFragment panchangFragment) {
        this.owner = panchangFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.clickCounter=this.owner.clickCounter+1;if (this.owner.clickCounter == 4) {
            this.owner.clickCounter = 0;
            Log.d("a","counterrrr NextIF: "+this.owner.clickCounter);
            this.owner.loadInterstitialAd();
            this.owner.showInterstitialAd();
        }
        this.owner.currentDate = this.owner.currentDate.minusDays(1);
        this.owner.updateDateStrings();
        this.owner.currentDayView.setText(this.owner.displayDate);
        // jumpToSavedRange may replace currentDate and apiDate, so it must precede
        // loadFromDatabase, which queries by apiDate.
        this.owner.jumpToSavedRange();
        Log.d("a", "checkMyDateBro leftClick: "+this.owner.displayDate);
        this.owner.loadFromDatabase();
    }
}
