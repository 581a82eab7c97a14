package app.callback;

/**
 * Read side of a stream. Both reads return an int result and may fail with ExoPlaybackException.
 */
public interface SampleStream {
    String getPath();

    int readData(com.google.android.exoplayer2.Format format) throws com.google.android.exoplayer2.ExoPlaybackException;

    int skipData() throws com.google.android.exoplayer2.ExoPlaybackException;
}
