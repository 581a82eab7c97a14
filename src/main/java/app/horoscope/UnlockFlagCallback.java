package app.horoscope;

import og.ResultCallback;

/**
 * On success, sets MandirFragment.isPlaying. A failure leaves the flag untouched.
 */
public final class UnlockFlagCallback implements ResultCallback
{
    public UnlockFlagCallback(){
    }

    @Override
    public void onSuccess() {
        MandirFragment.isPlaying = true;
    }

    @Override
    public void onFailure() {

    }
}
