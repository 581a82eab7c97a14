package adapters;

/**
 * Its only override, a(), does nothing when called.
 */
public final class NoOpAdListener extends g8.o_2.a_2 {
    @Override
    public final void a() {
    }
}
