/*
 * Collects per-class encoders into two maps, one of object encoders and one of value encoders, and
 * starts with value encoders for String, Boolean and Date. Registering a class in one map removes
 * it from the other, so each class sits in at most one map and the most recent registration wins.
 * fallbackEncoder and ignoreNullValues start as UnsupportedEncoder.instance and false.
 */
package json.encode;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import pc.g_2;

public final class JsonEncoderBuilder implements qc.a_2 {

  public static final class DateEncoder implements pc.f<Object> {

    public static final SimpleDateFormat formatter;
    static {
      // Produces ISO-8601 text with milliseconds and a literal Z. For example, new Date(0) formats
      // as 1970-01-01T00:00:00.000Z because the zone is fixed to UTC.
      formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      formatter.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void a(Object obj, g_2 context) throws IOException {
      final Date dateToFormat = (Date) obj;
      context.c(formatter.format(dateToFormat));
    }
  }

  public static final DateEncoder dateEncoder = new DateEncoder();

  public final HashMap<Class<?>, pc.d_2<?>> objectEncoders = new HashMap<>();
  public final HashMap<Class<?>, pc.f<?>> valueEncoders = new HashMap<>();
  public UnsupportedEncoder fallbackEncoder = UnsupportedEncoder.instance;
  public boolean ignoreNullValues = false;

  public JsonEncoderBuilder() {
    registerValueEncoder(String.class, StringEncoder.instance);
    registerValueEncoder(Boolean.class, BooleanEncoder.instance);
    registerValueEncoder(Date.class, dateEncoder);
  }

  @Override
  public final qc.a_2 a(Class cls, pc.d_2 encoder) {
    objectEncoders.put(cls, encoder);
    valueEncoders.remove(cls);
    return this;
  }

  public final <T> JsonEncoderBuilder registerValueEncoder(Class<T> cls, pc.f<? super T> encoder) {
    valueEncoders.put(cls, encoder);
    objectEncoders.remove(cls);
    return this;
  }
}
