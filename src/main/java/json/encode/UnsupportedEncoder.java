package json.encode;

/**
 * Used by default when a encoder can't be found for the type that's being encoded. Throws.
 */
public final class UnsupportedEncoder implements pc.d_2<Object> {
  public static final UnsupportedEncoder instance = new UnsupportedEncoder();

  @Override
  public final void a(Object obj, pc.e_2 context) {
    // Always throws, so any value that reaches the fallback aborts the whole encode.
    throw new pc.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
