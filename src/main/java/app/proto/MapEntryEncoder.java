/*
 * Writes a Map.Entry as a nested message with the key in field 1 and the value in field 2.
 * ProtobufDataEncoder calls it through encodeNested, which runs it twice (once to measure, once to
 * write); a null key or value is simply omitted because encodeObject skips nulls.
 */
package app.proto;

import pc.ObjectEncoder;
import pc.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override // pc.ObjectEncoder
    public final void encode(Object obj, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
