/*
 * Streams values as JSON through an android.util.JsonWriter that wraps the given Writer, and picks
 * how to write each value from its runtime type. appendValue itself handles null, numbers, arrays,
 * collections and maps, recursing into their elements. It then looks up registered encoders by
 * exact class, then checks for enums, and finally uses the fallback encoder. Object encoders and
 * the fallback write fields back into this same context between beginObject and endObject, so the
 * field methods and appendValue call each other recursively.
 */
package json.encode;

import android.util.Base64;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import pc.g_2;

public final class JsonWriterContext implements pc.e_2, g_2 {
  public boolean valid = true;
  public final android.util.JsonWriter writer;
  public final Map<Class<?>, pc.d_2<?>> objectEncoders;
  public final Map<Class<?>, pc.f<?>> valueEncoders;
  public final pc.d_2<Object> fallbackEncoder;
  public final boolean ignoreNullValues;
  public JsonWriterContext(Writer writer, Map<Class<?>, pc.d_2<?>> objectEncoders, Map<Class<?>, pc.f<?>> valueEncoders, pc.d_2<Object> fallbackEncoder, boolean ignoreNullValues) {
    this.writer = new android.util.JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }
  @Override
  public final pc.e_2 a(pc.c_2 field, int intValue) throws IOException {
    String str = field.a;
    ensureValid();
    this.writer.name(str);
    ensureValid();
    this.writer.value(intValue);
    return this;
  }

  @Override
  public final pc.e_2 b(pc.c_2 field, long longValue) throws IOException {
    String str = field.a;
    ensureValid();
    this.writer.name(str);
    ensureValid();
    this.writer.value(longValue);
    return this;
  }

  @Override
  public final pc.e_2 e(pc.c_2 field, Object obj) throws IOException {
    return appendKeyValue(field.a, obj);
  }


  /**
   * The order matters here. Number is handled before the encoder lookups, so a registered encoder
   * for Integer is never used, while Boolean, which is not a Number, reaches its value encoder.
   */
  public final JsonWriterContext appendValue(Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return this;
    }

    if (value instanceof Number) {
      writer.value((Number) value);
      return this;
    }

    if (value.getClass().isArray()) {
      // A byte array becomes one Base64 string with no line breaks rather than a JSON array; for
      // example, {1, 2, 3} is written as "AQID".
      if (value instanceof byte[]) {
        byte[] byteArray = (byte[]) value;
        String base64 = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        ensureValid();
        writer.value(base64);
        return this;
      }
      writer.beginArray();
      if (value instanceof int[]) {
        for (int num : (int[]) value) {
          writer.value(num);
        }
      } else if (value instanceof long[]) {
        for (long l : (long[]) value) {
          ensureValid();
          writer.value(l);
        }
      } else if (value instanceof double[]) {
        for (double d : (double[]) value) {
          writer.value(d);
        }
      } else if (value instanceof boolean[]) {
        for (boolean b : (boolean[]) value) {
          writer.value(b);
        }
      } else if (value instanceof Number[]) {
        for (Number n : (Number[]) value) {
          appendValue(n);
        }
      } else {
        for (Object item : (Object[]) value) {
          appendValue(item);
        }
      }
      writer.endArray();
      return this;
    }

    if (value instanceof Collection) {
      Collection<?> collection = (Collection<?>) value;
      writer.beginArray();
      for (Object item : collection) {
        appendValue(item);
      }
      writer.endArray();
      return this;
    }

    if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      writer.beginObject();
      Set<? extends Map.Entry<?, ?>> entrySet = map.entrySet();
      for (Map.Entry<?, ?> entry : entrySet) {
        Object key = entry.getKey();
        // The String cast is what rejects other key types, and a ClassCastException is rethrown
        // inside a pc.b_2 naming the key and its class. Entries with null values go through
        // appendKeyValue, so ignoreNullValues drops them as well.
        try {
          appendKeyValue((String) key, entry.getValue());
        } catch (ClassCastException ex) {
          throw new pc.b_2(
              String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
        }
      }
      writer.endObject();
      return this;
    }

    // Lookups use value.getClass() as an exact key, so a subclass of a registered class misses;
    // for example, a java.sql.Timestamp does not use the Date encoder.
    pc.d_2 objectEncoder = objectEncoders.get(value.getClass());
    if (objectEncoder != null) {
      writer.beginObject();
      objectEncoder.a(value, this);
      writer.endObject();
      return this;
    }

    pc.f valueEncoder = valueEncoders.get(value.getClass());
    if (valueEncoder != null) {
      valueEncoder.a(value, this);
      return this;
    }

    // Enums are checked after the encoder maps, so a registered encoder for an enum class replaces
    // the name() output.
    if (value instanceof Enum<?>) {
      String name = ((Enum<?>) value).name();
      ensureValid();
      writer.value(name);
      return this;
    }

    // The fallback is called between beginObject and endObject, so whatever it writes lands inside
    // a JSON object.
    pc.d_2<Object> fallback = fallbackEncoder;
    writer.beginObject();
    fallback.a(value, this);
    writer.endObject();
    return this;
  }

  /**
   * For example, ("a", null) writes "a": null when ignoreNullValues is false, and writes nothing
   * at all, not even the key, when it is true.
   */
  public final JsonWriterContext appendKeyValue(String fieldName, Object value) throws IOException {
    JsonWriterContext result;
    if (ignoreNullValues) {
      if (value == null) {
        result = this;
      } else {
        ensureValid();
        writer.name(fieldName);
        result = appendValue(value);
      }
    } else {
      ensureValid();
      writer.name(fieldName);
      if (value == null) {
        writer.nullValue();
        result = this;
      } else {
        result = appendValue(value);
      }
    }
    return result;
  }

  @Override
  public final g_2 c(String str) throws IOException {
    ensureValid();
    this.writer.value(str);
    return this;
  }

  @Override
  public final g_2 d(boolean value) throws IOException {
    ensureValid();
    this.writer.value(value);
    return this;
  }

  /**
   * Throws the unchecked IllegalStateException whenever valid is false.
   */
  public final void ensureValid() throws IOException {
    if (!valid) {
      throw new IllegalStateException("Parent context used since this context was created."
          + " Cannot use this context anymore.");
    }
  }
}
