/*
 * Writes a Boolean as a bare JSON value by unboxing it and passing it to the context's d method.
 */
package json.encode;

import java.io.IOException;

import pc.g_2;

public final class BooleanEncoder implements pc.f<Object> {

  public static final BooleanEncoder instance = new BooleanEncoder();

  @Override
  public final void a(Object obj, g_2 context) throws IOException {
    context.d((Boolean) obj);
  }
}
