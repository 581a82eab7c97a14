/*
 * Keeps two maps from Java class to encoder, one for object encoders and one for value encoders,
 * and its registration methods keep them disjoint: registering a type in either map drops it from
 * the other. The constructor seeds value encoders for String, Boolean and Date, and both
 * registration methods return the registry so calls can be chained. A fallback encoder and a
 * null-handling flag sit beside the maps with their defaults.
 */
package app.encoder;

import da.ObjectEncoder;
import da.ValueEncoder;
import da.ValueEncoderContext;
import ea.EncoderConfig;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/** EncoderRegistry is used to store mappings from Java type to ObjectEncoder and ValueEncoder. */
public final class EncoderRegistry implements EncoderConfig {

  public static final DateEncoder dateEncoder = new DateEncoder();

  public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
  public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
  public NoEncoderFallback fallbackEncoder = NoEncoderFallback.instance;
  public boolean ignoreNulls = false;

  public EncoderRegistry() {
    registerValueEncoder(String.class, StringEncoder.instance);
    registerValueEncoder(Boolean.class, BooleanEncoder.instance);
    registerValueEncoder(Date.class, dateEncoder);
  }

  /** Registers an object encoder for the type, replacing any value encoder registered for it. */
  @Override
  public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
    objectEncoders.put(type, encoder);
    valueEncoders.remove(type);
    return this;
  }

  /**
   * Registering a type already present replaces its encoder, since HashMap.put overwrites the old
   * entry.
   */
  public <T> EncoderRegistry registerValueEncoder(Class<T> type, ValueEncoder<? super T> encoder) {
    valueEncoders.put(type, encoder);
    objectEncoders.remove(type);
    return this;
  }

  public static final class DateEncoder implements ValueEncoder {

    public static final SimpleDateFormat formatter;

    static {
      // The quoted 'T' and 'Z' are literal; with the UTC zone set below, the epoch instant formats
      // as 1970-01-01T00:00:00.000Z.
      formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      formatter.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object value, Object valueEncoderContext)
        throws IOException {
      Date date = (Date) value;
      ValueEncoderContext context =
              (ValueEncoderContext) valueEncoderContext;
      context.add(formatter.format(date));
    }
  }
}
