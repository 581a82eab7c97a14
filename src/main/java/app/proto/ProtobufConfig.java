/*
 * A runtime instance of the Protobuf annotation that carries only a field tag, with the int
 * encoding always DEFAULT. ProtobufDataEncoder attaches these to FieldDescriptors and reads the
 * tag back to build each field's key.
 */
package app.proto;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements Protobuf {
    public final int tag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        // Only the tag is really compared, so two configs with the same tag are equal.
        return tag == ((ProtobufConfig) protobuf).tag && Protobuf.IntEncoding.DEFAULT.equals(Protobuf.IntEncoding.DEFAULT);
    }

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        // Reports Protobuf as the annotation type, so the config can be stored under and found by
        // Protobuf.class.
        return Protobuf.class;
    }

    @Override
    public final int hashCode() {
        return (Protobuf.IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e) + (this.tag ^ 14552422);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + Protobuf.IntEncoding.DEFAULT + ")";
    }
}
