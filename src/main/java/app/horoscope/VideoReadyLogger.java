package app.horoscope;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * A video callback that logs a message when it is called.
 */
public final class VideoReadyLogger extends VideoController.VideoLifecycleCallbacks {
    public VideoReadyLogger() {}

    /**
     * Registered by NativeAdPopulator only when the ad has video content.
     */
    @Override
    public void onVideoEnd() {
        Log.d("TAG", ": KyaVideoAiHai Yes");
    }
}
