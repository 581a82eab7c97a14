/*
 * On every SoundPool load-complete callback, marks the mandir fragment ready, without checking
 * which sample finished or the reported status.
 */
package app.horoscope;

import android.media.SoundPool;

public final class SoundLoadListenerAlt implements SoundPool.OnLoadCompleteListener {
    public final MandirFragment fragment;

    public SoundLoadListenerAlt(MandirFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadComplete(final SoundPool soundPool, final int sampleId, final int status) {
        this.fragment.isReady = true;
    }
}
