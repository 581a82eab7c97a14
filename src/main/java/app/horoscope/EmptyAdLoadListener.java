package app.horoscope;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * An empty implementation of the ad load listener to ignore ad loading events.
 */
public final class EmptyAdLoadListener extends AdListener {
    public EmptyAdLoadListener() {}

    /**
     * Load failures are ignored; nothing reports them or retries.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {}
}
