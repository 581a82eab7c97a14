package app.horoscope;

import android.util.Log;

import g8.o_2;

/**
 * A video callback that logs a message when it is called.
 */
public final class VideoReadyCallback extends o_2.a_2 {
    public VideoReadyCallback() {}

    /**
     * Only logs, with the same message VideoReadyLogger writes.
     */
    @Override
    public void a() {
        Log.d("TAG", ": KyaVideoAiHai Yes");
    }
}
