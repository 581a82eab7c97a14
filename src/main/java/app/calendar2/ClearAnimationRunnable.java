package app.calendar2;

/**
 * This single stateless instance stops both bell animations and re-enables the bell views.
 */
public final class ClearAnimationRunnable implements Runnable {

    public static final ClearAnimationRunnable INSTANCE =
            new ClearAnimationRunnable();

    @Override
    public final void run() {
        BellAnimationFragment.firstBellView.clearAnimation();
        BellAnimationFragment.firstBellView.setEnabled(true);
        BellAnimationFragment.secondBellView.clearAnimation();
        BellAnimationFragment.secondBellView.setEnabled(true);
    }
}
