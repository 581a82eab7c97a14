package app.ui;

/**
 * Used where a callback is required but nothing should happen; a() does nothing.
 */
public final class NoOpAdCallback implements f6.b_2 {
    @Override public void a() {
        // Callback called, ignoring.
    }
}
