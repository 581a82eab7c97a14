package app.calendar2;

public final class ClearAnimationsRunnable implements Runnable {
    public static final ClearAnimationsRunnable sharedInstance = new ClearAnimationsRunnable();

    @Override
    public final void run() {
        // Both BellAnimationFragment bells must be set before this runs, or it throws.
        BellAnimationFragment.rightBell1.clearAnimation(); // Use BellAnimationFragment.rightBell1
        BellAnimationFragment.rightBell2.clearAnimation(); // Use BellAnimationFragment.rightBell2
    }
}
