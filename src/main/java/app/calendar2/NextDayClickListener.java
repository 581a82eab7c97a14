/*
 * Moves the PanchangFragment's selected day forward by one. Clicks are counted in the fragment's
 * clickCounter, which is shared with the previous-day listener, and every fourth click resets it
 * and requests and shows an interstitial ad. jumpToSavedRange runs before loadFromDatabase so the
 * lookup uses the possibly wrapped apiDate.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class NextDayClickListener implements View.OnClickListener {
    public final PanchangFragment owner;

    public NextDayClickListener(PanchangFragment panchangFragment) {
        this.owner = panchangFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.clickCounter=this.owner.clickCounter+1;if (this.owner.clickCounter == 4) {
            this.owner.clickCounter = 0;
            this.owner.loadInterstitialAd();
            this.owner.showInterstitialAd();
        }
        this.owner.currentDate = this.owner.currentDate.plusDays(1);
        this.owner.updateDateStrings();
        this.owner.currentDayView.setText(this.owner.displayDate);
        Log.d("a", "checkMyDateBro nextClick: "+this.owner.displayDate);

        this.owner.jumpToSavedRange();
        this.owner.loadFromDatabase();
    }
}
