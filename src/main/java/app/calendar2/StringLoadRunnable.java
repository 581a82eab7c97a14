/*
 * Runnable that, when run, calls loadGodImage on the held fragment with the url it was built with.
 */
package app.calendar2;

public final class StringLoadRunnable implements Runnable {
    public final BellAnimationFragment fragment;
    public final String url;

    public StringLoadRunnable(BellAnimationFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void run() {
        fragment.loadGodImage(this.url);
    }
}
