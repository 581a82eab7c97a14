package app.horoscope;

/**
 * A {@link Runnable} that clears the animations of two of the bell images.
 */
public final class ClearAnimationsRunnable implements Runnable {
    /**
     * Shared stateless instance. The static bell views in MandirFragment must be set before run()
     * is called.
     */
    public static final ClearAnimationsRunnable INSTANCE = new ClearAnimationsRunnable();

    public ClearAnimationsRunnable() {}

    @Override
    public final void run() {
        MandirFragment.secondaryBellImage.clearAnimation();
        MandirFragment.tertiaryBellImage.clearAnimation();
    }
}
