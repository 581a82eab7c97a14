package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
  /**
   * Chosen once, when the class loads. A major Java version below 9 selects the legacy accessor.
   */
  public static final ReflectionAccessor ACCESSOR = JavaVersion.getMajorJavaVersion() < 9
      ? new LegacyReflectionAccessor() : new Java9ReflectionAccessor();

  public abstract void makeAccessible(AccessibleObject ao);
}
