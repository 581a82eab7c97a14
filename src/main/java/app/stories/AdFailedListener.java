/*
 * Logs the error message of each failed ad load under a fixed tag; other ad events keep the base
 * listener's behavior.
 */
package app.stories;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

public final class AdFailedListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("MyGeetaMyAdap", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
