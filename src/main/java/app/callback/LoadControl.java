/*
 * Contract a player consults to decide when to start or keep loading and playing, given buffered
 * duration, speed and rebuffering, with lifecycle callbacks and an allocator.
 */
package app.callback;

public interface LoadControl {
    boolean shouldStartPlayback();

    boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed);

    void onTracksSelected(Renderer[] renderers, z7.o_2[] selections);

    void onStopped();

    boolean shouldContinuePlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetOffsetUs);

    b8.b_2 getAllocator();

    void onReleased();

    long getBackBufferDurationUs();

    void onPrepared();
}
