package adapters;

/**
 * Load errors are ignored, and the ad slot is left unchanged.
 */
public final class AdEmptyCallback extends g8.c_2{

    @Override
    public void c(g8.j_2 adError) {
    }
}
