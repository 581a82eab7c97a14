package app.horoscope;

/**
 * A {@link Runnable} that clears the animations of the next and previous buttons
 * and enables them again.
 */
public final class ResetButtonsRunnable implements Runnable {
    /**
     * Shared stateless instance. The static play buttons in MandirFragment must be non-null when
     * run() is called.
     */
    public static final ResetButtonsRunnable INSTANCE = new ResetButtonsRunnable();

    public ResetButtonsRunnable() {}

    @Override
    public final void run() {
        MandirFragment.playNextButton.clearAnimation();
        MandirFragment.playNextButton.setEnabled(true);

        MandirFragment.playPrevButton.clearAnimation();
        MandirFragment.playPrevButton.setEnabled(true);
    }
}
