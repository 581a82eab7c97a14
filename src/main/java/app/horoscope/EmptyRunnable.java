/*
 * A Runnable whose run method does nothing.
 */
package app.horoscope;

public final class EmptyRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
