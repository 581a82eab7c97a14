package app.horoscope;

import android.os.Handler;

import og.ResultCallback;

public final class DelayedFlagCallback implements ResultCallback
{
    public DelayedFlagCallback(){
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
        // On failure, MandirFragment.isPaused is set 200 ms later through a Handler on the calling
        // thread. Success does nothing.
        new Handler().postDelayed(new FlagSetRunnable(), 200);
    }
}
