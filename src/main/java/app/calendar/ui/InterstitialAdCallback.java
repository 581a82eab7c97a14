/*
 * Handles events from the ad that InterstitialAdLoader stores. h() clears the interstitialAd field
 * on the owner's activity, while f() and g() only log.
 */
package app.calendar.ui;

import android.util.Log;

public final class InterstitialAdCallback extends b6.j_2 {
    public final InterstitialAdLoader owner;

    public InterstitialAdCallback(InterstitialAdLoader owner) {
        this.owner = owner;
    }

    public void h() {
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public void f() {
        Log.d("TAG", "The ad was dismissed.");
    }

    public void g() {
        Log.d("TAG", "The ad failed to show.");
    }
}
