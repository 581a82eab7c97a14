package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

/**
 * Arity-2 callback. The Almerex is only passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter and the int is unboxed and dropped; it
 * always calls resumeReading.
 */
public final class ResumeLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function2
{
  public final GeetaFragment fragment;

  public ResumeLambda(GeetaFragment fragment)
  {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object first, Object second)
  {
    Almerex almerex = (Almerex)first;
    ((Number)second).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(almerex, "almerex");
    this.fragment.openSubscriptionOrLogin();
    return kotlin.Unit.INSTANCE;
  }
}
