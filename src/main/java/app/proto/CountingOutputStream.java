/*
 * Discards everything written to it and only counts the bytes. ProtobufDataEncoder.encodeNested
 * writes a nested message here first to learn its length before writing it for real.
 */
package app.proto;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override
    public final void write(int b) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += (long) bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Follows the OutputStream bounds contract; the offset + length < 0 test catches int
        // overflow when both values are large and positive.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += (long) length;
    }
}
