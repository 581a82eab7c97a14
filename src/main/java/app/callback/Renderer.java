/*
 * Contract for one renderer that receives formats and an f7.n0_2 stream through enable or
 * replaceStream and renders it through render with a position and elapsed realtime. It moves
 * through start, stop, disable and reset, and methods that touch the stream, position or speed may
 * throw d6.p_2. Stream-end state is tracked through setCurrentStreamFinal, isCurrentStreamFinal
 * and hasReadStreamToEnd.
 */
package app.callback;

import java.io.IOException;

public interface Renderer extends d6.x1_2.b_2 {
    boolean isEnded();

    String getName();

    void disable();

    void reset();

    int getState();

    boolean hasReadStreamToEnd();

    void enable(FlagHolder configuration, d6.y0_2[] formats, f7.n0_2 stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws d6.p_2;

    boolean isCurrentStreamFinal();

    void render(long positionUs, long elapsedRealtimeUs) throws d6.p_2;

    f7.n0_2 getStream();

    void replaceStream(d6.y0_2[] formats, f7.n0_2 stream, long startPositionUs, long offsetUs) throws d6.p_2;

    void setCurrentStreamFinal();

    void maybeThrowStreamError() throws IOException;

    void init(int index, e6.w0_2 id);

    long getReadingPositionUs();

    void start() throws d6.p_2;

    void stop();

    void resetPosition(long positionUs) throws d6.p_2;

    boolean isReady();

    c8.q_2 getClock();

    int getTrackType();

    SampleStream getCapabilities();

    void setPlaybackSpeed(float currentSpeed, float targetSpeed) throws d6.p_2;

    /**
     * Callbacks a renderer can use to report sleep and wakeup.
     */
    public interface RendererListener {
        void onSleep();

        void onWakeup();
    }
}
