package app.callback;

/**
 * Read side of a stream. Both reads return an int result and may fail with d6.p_2.
 */
public interface SampleStream {
    String getPath();

    int readData(d6.y0_2 format) throws d6.p_2;

    int skipData() throws d6.p_2;
}
