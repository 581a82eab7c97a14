package adapters;

/**
 * Failure listener for the holidays ad loader. The ad row simply stays unfilled.
 */
public final class EmptyAdListener2 extends g8.c_2 {

    @Override
    public void c(g8.j_2 adError) {
        // No action on ad failure
    }
}
