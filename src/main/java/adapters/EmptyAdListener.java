package adapters;

/**
 * Drops every load failure: c has an empty body, so nothing is logged or retried.
 */
public final class EmptyAdListener extends g8.c_2 {
    @Override
    public final void c(g8.j_2 loadAdError) {
    }
}
