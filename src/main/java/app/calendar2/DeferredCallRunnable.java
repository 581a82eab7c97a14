/*
 * Runnable that, when run, passes the stored message to the fragment's loadGodImage, so the call
 * can be posted for later.
 */
package app.calendar2;

public final class DeferredCallRunnable implements Runnable {
    public final BellAnimationFragment fragment;
    public final String message;

    public DeferredCallRunnable(BellAnimationFragment fragment, String message) {

        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run()
    {

        fragment.loadGodImage(message);

    }
}
