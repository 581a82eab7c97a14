/*
 * A single shared Runnable with no state that stops any running animation on MandirFragment's two
 * static bell images, which must already be set when it runs.
 */
package app.horoscope;

public final class ClearAnimationRunnable implements Runnable{
    public static final ClearAnimationRunnable INSTANCE = new ClearAnimationRunnable();

    @Override
    public void run() {
        MandirFragment.leftBellImage.clearAnimation();
        MandirFragment.rightBellImage.clearAnimation();
    }
}
