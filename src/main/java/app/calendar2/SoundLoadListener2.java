/*
 * Sets BellAnimationFragment.isSoundLoaded to true whenever SoundPool reports a finished load,
 * whatever the status or sample id.
 */
package app.calendar2;

import android.media.SoundPool;

public final class SoundLoadListener2 implements SoundPool.OnLoadCompleteListener {
    public final BellAnimationFragment owner;

    public SoundLoadListener2(BellAnimationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        owner.isSoundLoaded = true;
    }
}
