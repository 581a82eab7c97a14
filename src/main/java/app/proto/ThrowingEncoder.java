/*
 * A fallback ObjectEncoder that always throws EncodingException naming the value's canonical class
 * name, so encoding stops on a type that has no registered encoder.
 */
package app.proto;

import pc.EncodingException;
import pc.ObjectEncoder;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override // pc.ObjectEncoder
    public final void encode(Object obj, Object context) {
        StringBuilder builder = android.support.v4.media.b_2.c("Couldn't find encoder for type ");
        builder.append(obj.getClass().getCanonicalName());
        throw new EncodingException(builder.toString());
    }
}
