/*
 * Holds one shared accessor, picked at class load: LegacyReflectionAccessor when g_2.a is below 9,
 * else Java9ReflectionAccessor.
 */
package app.reflect;

import com.google.gson.internal.g_2;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
  public static final ReflectionAccessor ACCESSOR = g_2.a < 9
      ? new LegacyReflectionAccessor() : new Java9ReflectionAccessor();

  public abstract void makeAccessible(AccessibleObject ao);
}
