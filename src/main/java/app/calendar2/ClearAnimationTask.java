/*
 * Stops any animation running on MandirFragment's two static left bell views; one shared instance
 * serves every caller.
 */
package app.calendar2;

public final class ClearAnimationTask implements Runnable {
    public static final ClearAnimationTask instance = new ClearAnimationTask();

    @Override
    public final void run() {
        MandirFragment.leftBell1.clearAnimation();
        MandirFragment.leftBell2.clearAnimation();
    }
}
