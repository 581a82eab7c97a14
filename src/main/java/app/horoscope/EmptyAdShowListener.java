package app.horoscope;

import g8.c_2;
import g8.j_2;

/**
 * An empty implementation of the ad callback that ignores its events.
 */
public final class EmptyAdShowListener extends c_2 {
    public EmptyAdShowListener() {}

    /**
     * Errors passed here are ignored and trigger no retry.
     */
    @Override
    public final void c(j_2 loadAdError) {}
}
