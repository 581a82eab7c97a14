/*
 * Moves PanchangFragment one day back, counting the change toward an interstitial ad before
 * refreshing the shown date and loading that day's panchang.
 */
package app.horoscope;

import android.util.Log;
import android.view.View;


public final class PreviousDateClickListener implements View.OnClickListener
{
    public final PanchangFragment fragment;

    public PreviousDateClickListener(PanchangFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Every fourth date change shows an interstitial unless ads are turned off
        if (!fragment.prefsHelper.isAdFree()){
            // The counter is the same dayOffset that NextDateClickListener advances, so a next,
            // next, back, back sequence shows the ad on the last click.
            int counterVal = fragment.dayOffset;
            fragment.dayOffset = counterVal+1;
            if (fragment.dayOffset==4){
                fragment.dayOffset = 0;
                // Logged after the reset, so the message always ends in 0.
                StringBuilder message = new StringBuilder("counterrrr NextIF: ");
                message.append(fragment.dayOffset);
                Log.d("a", message.toString());
                fragment.loadInterstitialAd();
                fragment.showInterstitialAd();
            }
        }

        fragment.currentDate = fragment.currentDate.minusDays(1);
        fragment.updateDateStrings();
        fragment.currentDayText.setText(fragment.displayDate);
        fragment.checkYearJump();
        Log.d("a", "checkMyDateBro leftClick: " + fragment.displayDate);
        fragment.loadPanchangFromDatabase();
    }
}
