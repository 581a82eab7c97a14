/*
 * Moves PanchangFragment one day forward, first counting the change toward an interstitial ad,
 * then refreshing the shown date and loading that day's panchang.
 */
package app.horoscope;

import android.util.Log;
import android.view.View;


public final class NextDateClickListener implements View.OnClickListener
{
    public final PanchangFragment fragment;

    public NextDateClickListener(PanchangFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Every fourth date change shows an interstitial unless ads are turned off
        if (!fragment.prefsHelper.isAdFree()){
            // PreviousDateClickListener uses the same dayOffset, so clicks in both directions
            // count together: from 0, three clicks reach 3 and the fourth reaches 4, resets to 0
            // and shows an ad.
            int counterVal = fragment.dayOffset;
            fragment.dayOffset = counterVal+1;
            if (fragment.dayOffset==4){
                fragment.dayOffset = 0;
                fragment.loadInterstitialAd();
                fragment.showInterstitialAd();
            }
        }

        fragment.currentDate = fragment.currentDate.plusDays(1);
        fragment.updateDateStrings();
        fragment.currentDayText.setText(fragment.displayDate);
        Log.d("a", "checkMyDateBro nextClick: " + fragment.displayDate);
        fragment.checkYearJump();
        fragment.loadPanchangFromDatabase();
    }
}
