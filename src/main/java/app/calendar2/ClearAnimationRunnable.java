/*
 * Clears any running animation on BellAnimationFragment's static next and previous aarti buttons
 * and re-enables both; INSTANCE is one shared, stateless instance.
 */
package app.calendar2;

public final class ClearAnimationRunnable implements Runnable {

    public static final ClearAnimationRunnable INSTANCE =
            new ClearAnimationRunnable();

    @Override
    public final void run() {
        BellAnimationFragment.nextAartiButton.clearAnimation();
        BellAnimationFragment.nextAartiButton.setEnabled(true);
        BellAnimationFragment.prevAartiButton.clearAnimation();
        BellAnimationFragment.prevAartiButton.setEnabled(true);
    }
}
