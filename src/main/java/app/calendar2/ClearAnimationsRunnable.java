/*
 * Clears the animations on MandirFragment's two static rightBell views when run, through one
 * shared reusable instance.
 */
package app.calendar2;

public final class ClearAnimationsRunnable implements Runnable {
    public static final ClearAnimationsRunnable sharedInstance = new ClearAnimationsRunnable();

    @Override
    public final void run() {
        MandirFragment.rightBell1.clearAnimation(); // Use MandirFragment.rightBell1
        MandirFragment.rightBell2.clearAnimation(); // Use MandirFragment.rightBell2
    }
}
