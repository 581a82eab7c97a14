/*
 * Banner ad callback for MainActivity: when an ad finishes loading it logs the success, sets the
 * activity's bannerLoading flag to true and cancels the activity's timer.
 */
package app.calendar.handlers;

import constants.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.elnevo.hindicalender.java.activity.MainActivity;

public final class AdLoadListener extends AdListener {
    public final MainActivity activity;
    public AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdLoaded() {
        AppConstants.log("CheckBannerLoading" , "Success: " , "");
        activity.bannerLoading = true;
        activity.timer.cancel();
    }
}
