/*
 * Sets MandirFragment.isPaused to true; DelayedFlagCallback posts it after a showcase dismissal.
 */
package app.horoscope;

public final class FlagSetRunnable implements Runnable
{
    public FlagSetRunnable(){
    }

    @Override
    public void run() {
        MandirFragment.isPaused = true;
    }
}
