package app.encoder;

import da.EncodingException;
import da.ObjectEncoder;

/**
 * Throws EncodingException as a fallback encoder for objects. This is intended to be used as
 * a default encoder.
 */
public final class NoEncoderFallback implements ObjectEncoder {

  public static final NoEncoderFallback instance = new NoEncoderFallback();

  /**
   * Always throws and names the object's type; a null object fails earlier with
   * NullPointerException from getClass.
   */
  @Override
  public final void encode(Object o, Object objectEncoderContext) {
    throw new EncodingException(
            "Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }
}
