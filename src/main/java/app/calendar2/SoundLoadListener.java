/*
 * Marks the BellAnimationFragment's sound as loaded once SoundPool reports a completed load,
 * whatever sampleId or status it reports.
 */
package app.calendar2;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final BellAnimationFragment soundPlayer;

    public SoundLoadListener(BellAnimationFragment soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        soundPlayer.isSoundLoaded = true;
    }
}
