package app.stories;

import android.util.Log;

/**
 * Only logs a failed ad load. It does not retry.
 */
public final class AdFailedListener extends g8.c_2 {
    @Override
    public final void c(g8.j_2 loadAdError) {
        Log.e("MyGeetaMyAdap", "onAdFailedToLoad: " + loadAdError.b);
    }
}
