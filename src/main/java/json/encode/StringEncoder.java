/*
 * Writes a String as a bare JSON value by casting it and passing it to the context's c method.
 */
package json.encode;

import java.io.IOException;

import pc.g_2;

public final class StringEncoder implements pc.f<Object> {

  public static final StringEncoder instance = new StringEncoder();

  @Override
  public final void a(Object obj, g_2 context) throws IOException {
    context.c((String) obj);
  }
}
