package app.horoscope;

import g8.c_2;
import g8.j_2;

/**
 * An empty implementation of the ad load listener to ignore ad loading events.
 */
public final class EmptyAdLoadListener extends c_2 {
    public EmptyAdLoadListener() {}

    /**
     * Load failures are ignored; nothing reports them or retries.
     */
    @Override
    public final void c(j_2 loadAdError) {}
}
