/*
 * The context passed to a ValueEncoder. It writes at most one value into the field that
 * ProtobufDataEncoder set just before the call. The encoded flag rejects a second add until the
 * data encoder resets it for the next value.
 */
package app.proto;

import pc.EncodingException;
import pc.FieldDescriptor;
import pc.ValueContext;

import java.io.IOException;

public final class ValueEncoderContext implements ValueContext {
    public FieldDescriptor field;
    public boolean encoded = false;
    public boolean skipDefault = false;
    public final ProtobufDataEncoder protobufEncoder;

    @Override
    public final ValueContext add(String value) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            // Goes through encodeObject, so the normal string rules apply: UTF-8 length prefix,
            // and an empty string is dropped when skipDefault is set.
            this.protobufEncoder.encodeObject(this.field, value, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ValueContext add(boolean value) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            // A boolean is written as varint 0 or 1, so false is omitted when skipDefault is set.
            this.protobufEncoder.encodeVarint(this.field, value ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    public ValueEncoderContext(ProtobufDataEncoder protobufDataEncoder) {
        this.protobufEncoder = protobufDataEncoder;
    }
}
