package app.horoscope;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * A video callback that logs a message when it is called.
 */
public final class VideoReadyCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoReadyCallback() {}

    /**
     * Only logs, with the same message VideoReadyLogger writes.
     */
    @Override
    public void onVideoEnd() {
        Log.d("TAG", ": KyaVideoAiHai Yes");
    }
}
