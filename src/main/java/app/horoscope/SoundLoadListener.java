/*
 * Sets the mandir fragment's isReady flag whenever the SoundPool reports a finished load, whatever
 * the sample id or the status value.
 */
package app.horoscope;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final MandirFragment fragment;

    public SoundLoadListener(MandirFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadComplete(final SoundPool soundPool, final int sampleId, final int status) {
        this.fragment.isReady = true;
    }
}
