package app.horoscope;

import android.util.Log;

import g8.o_2;

/**
 * A video callback that logs a message when it is called.
 */
public final class VideoReadyLogger extends o_2.a_2 {
    public VideoReadyLogger() {}

    /**
     * Registered by NativeAdPopulator only when controller.a() is true.
     */
    @Override
    public void a() {
        Log.d("TAG", ": KyaVideoAiHai Yes");
    }
}
