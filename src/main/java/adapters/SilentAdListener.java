package adapters;

/**
 * Ignores load failures: c has an empty body, so the slot is left as it was.
 */
public final class SilentAdListener extends g8.c_2 {
    @Override
    public final void c(g8.j_2 loadAdError) {
    }
}
