/*
 * Holds the class-to-encoder registries and the fallback, and serializes a root object onto a
 * stream. Builder collects the registrations and build() copies its maps, so later registrations
 * do not change an encoder that was already built. Each encode call creates a fresh
 * ProtobufDataEncoder over the given stream, so no stream state is shared between calls.
 */
package app.proto;

import pc.EncodingException;
import pc.ObjectEncoder;
import pc.ValueEncoder;

import qc.EncoderConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public static final class Builder implements EncoderConfig {
        public final HashMap objectEncoders;
        public final HashMap valueEncoders;
        public ThrowingEncoder fallbackEncoder;

        @Override
        public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
            this.objectEncoders.put(cls, objectEncoder);
            this.valueEncoders.remove(cls);
            return this;
        }

        public Builder() {
            objectEncoders = new HashMap();
            valueEncoders = new HashMap();
            // Unless it is replaced, types with no registered encoder fail through
            // ThrowingEncoder.
            fallbackEncoder = ThrowingEncoder.INSTANCE;
        }

        public final ProtobufEncoder build() {
            return new ProtobufEncoder(new HashMap(this.objectEncoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
        }
    }

    public final void encode(Object obj, OutputStream outputStream) throws IOException {
        ProtobufDataEncoder protobufDataEncoder = new ProtobufDataEncoder(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        // The root object must have an ObjectEncoder for its exact class; its fields are written
        // straight to the stream with no outer key or length prefix.
        ObjectEncoder objectEncoder = (ObjectEncoder) protobufDataEncoder.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            objectEncoder.encode(obj, protobufDataEncoder);
            return;
        }
        throw new EncodingException("No encoder for " + obj.getClass());
    }

    public ProtobufEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
