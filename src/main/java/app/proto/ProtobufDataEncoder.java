/*
 * Serializes objects in the protobuf wire format onto the stream held in out. Every field starts
 * with a key varint, (tag << 3) | wireType, followed by its payload. encodeObject picks the
 * encoding from the value's runtime type and hands registered types to ObjectEncoders or
 * ValueEncoders, which call back into add. Nested messages go through encodeNested, which
 * temporarily swaps out for a counting stream so it can prefix the length, so out is shared
 * mutable state that must be restored after every nested call.
 */
package app.proto;

import a3.MapBuilder;

import pc.EncodingException;
import pc.FieldDescriptor;
import pc.ObjectEncoder;
import pc.ObjectEncoderContext;
import pc.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Descriptors tagged 1 and 2 that MapEntryEncoder uses, so each map entry becomes a nested
     * message {1: key, 2: value}.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    /**
     * Not final because encodeNested swaps it to a CountingOutputStream while measuring; every
     * write helper goes through this field.
     */
    public OutputStream out;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    /**
     * One context is reused for every ValueEncoder call; encodeObject overwrites its field,
     * skipDefault and encoded flag before each call.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

    /**
     * A descriptor without a Protobuf config raises EncodingException instead of returning null,
     * so every field that is written must carry a tag.
     */
    public static Protobuf getProtobuf(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.b.get(Protobuf.class));
        if (protobuf != null) {
            return protobuf;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Same lookup as getProtobuf, but returns the tag number used in the key varint.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.b.get(Protobuf.class));
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    static {
        HashMap hashMap = MapBuilder.a(Protobuf.class, new ProtobufConfig(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", com.facebook.internal.e_2.b(hashMap), null);
        HashMap hashMap2 = MapBuilder.a(Protobuf.class, new ProtobufConfig(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", com.facebook.internal.e_2.b(hashMap2), null);
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    public ProtobufDataEncoder(OutputStream outputStream, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeVarint(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        encodeLong(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Writes wire type 0. With skipDefault, 0 is omitted entirely. Example: tag 3 and value 150
     * give key (3 << 3) | 0 = 24 (0x18), then 0x96 0x01.
     */
    public final ProtobufDataEncoder encodeVarint(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        // A negative int takes five bytes, because the unsigned shift in writeVarint clears the
        // sign bits after 28 bits.
        writeVarint((((ProtobufConfig) getProtobuf(fieldDescriptor)).tag << 3) | 0);
        writeVarint(value);
        return this;
    }

    /**
     * Like encodeVarint but 64-bit; a negative long such as -1 needs ten bytes, nine with the
     * continuation bit and a final 0x01.
     */
    public final ProtobufDataEncoder encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarint((((ProtobufConfig) getProtobuf(fieldDescriptor)).tag << 3) | 0);
        writeVarLong(value);
        return this;
    }

    /**
     * Null writes nothing. The order of the type tests matters: Double and Float must come before
     * Number, or they would be truncated through longValue() into a varint.
     */
    public final ObjectEncoderContext encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // The length prefix counts UTF-8 bytes, not chars: "é" has length 1 but is written as
            // 2 bytes.
            if (!skipDefault || charSequence.length() != 0) {
                writeVarint((getTag(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF8);
                writeVarint(bytes.length);
                this.out.write(bytes);
            }
        } else if (obj instanceof Collection) {
            // Each element is written as a repeated field with the same tag; skipDefault is false,
            // so zeros and empty strings inside a list are still written.
            for (Object element : (Collection) obj) {
                encodeObject(fieldDescriptor, element, false);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (!skipDefault || doubleValue != 0.0) {
                // Wire type 1: eight bytes, little-endian.
                writeVarint((getTag(fieldDescriptor) << 3) | 1);
                this.out.write(allocateLittleEndian(8).putDouble(doubleValue).array());
            }
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                // Wire type 5: four bytes, little-endian.
                writeVarint((getTag(fieldDescriptor) << 3) | 5);
                this.out.write(allocateLittleEndian(4).putFloat(floatValue).array());
            }
        } else if (obj instanceof Number) {
            // Integer, Long, Short, Byte and other Number types all become a 64-bit varint.
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
        } else if (obj instanceof Boolean) {
            encodeVarint(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (!skipDefault || bytes.length != 0) {
                writeVarint((getTag(fieldDescriptor) << 3) | 2);
                writeVarint(bytes.length);
                this.out.write(bytes);
            }
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered type is not
            // matched here.
            ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, skipDefault);
            } else {
                ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    ValueEncoderContext valueEncoderContext = this.valueContext;
                    // Clearing encoded lets the shared context accept exactly one value for this
                    // field.
                    valueEncoderContext.encoded = false;
                    valueEncoderContext.field = fieldDescriptor;
                    valueEncoderContext.skipDefault = skipDefault;
                    valueEncoder.encode(obj, valueEncoderContext);
                } else if (obj instanceof ProtobufEnum) {
                    // Enums always pass skipDefault true, so an enum whose number or ordinal is 0
                    // is never written.
                    encodeVarint(fieldDescriptor, ((ProtobufEnum) obj).getNumber(), true);
                } else if (obj instanceof Enum) {
                    encodeVarint(fieldDescriptor, ((Enum) obj).ordinal(), true);
                } else {
                    // Types matched by none of the branches above go to the fallback given at
                    // construction; ProtobufEncoder.Builder defaults it to ThrowingEncoder.
                    encodeNested(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                }
            }
        }
        return this;
    }

    // Measures the nested message first so its length can be written before its bytes.
    public final <T> ProtobufDataEncoder encodeNested(ObjectEncoder<T> objectEncoder, FieldDescriptor fieldDescriptor, T value, boolean skipDefault) throws IOException {
        // The encoder runs twice and must write the same bytes both times, or the length prefix
        // will not match. Each nesting level doubles the work, so an encoder at depth d runs 2^d
        // times. Example: tag 4 with a 3-byte body gives key 0x22, then 0x03, then the 3 bytes.
        long length;
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        OutputStream outputStream = this.out;
        this.out = countingOutputStream;
        try {
            objectEncoder.encode(value, this);
            this.out = outputStream;
            length = countingOutputStream.byteCount;
            countingOutputStream.close();
            // An empty nested message (length 0) is dropped when skipDefault is set.
            if (skipDefault && length == 0) {
                return this;
            }
            writeVarint(((getTag(fieldDescriptor) << 3) | 2) & -1);
            writeVarLong(length);
            objectEncoder.encode(value, this);
            return this;
        } catch (Throwable throwable) {
            // Restores the real stream if encoding throws, so this encoder is not left writing
            // into the discarded counter.
            this.out = outputStream;
            throw throwable;
        }
    }

    public static ByteBuffer allocateLittleEndian(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Emits 7 bits per byte, low bits first, with the high bit set on every byte except the last.
     * Example: 300 becomes 0xAC 0x02.
     */
    public final void writeVarint(int value) throws IOException {
        while ((((long) value) & -128) != 0) {
            OutputStream outputStream = this.out;
            outputStream.write((value & 127) | 128);
            value >>>= 7;
        }
        OutputStream outputStream2 = this.out;
        outputStream2.write(value & 127);
    }

    /**
     * Same scheme as writeVarint on 64 bits; the loop ends once at most 7 bits remain.
     */
    public final void writeVarLong(long value) throws IOException {
        while ((-128 & value) != 0) {
            OutputStream outputStream = this.out;
            outputStream.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        OutputStream outputStream2 = this.out;
        outputStream2.write(((int) value) & 127);
    }
}
