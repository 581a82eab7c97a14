/*
 * Adapts a one-argument Kotlin function call to AlmerexPlayerFragment.openSubscription and returns
 * Unit.
 */
package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

/**
 * Same shape as ChapterSelectLambda, but it calls openSubscription (a locked entry).
 */
public final class ChapterChangeLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final AlmerexPlayerFragment fragment;

  public ChapterChangeLambda(AlmerexPlayerFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object object)
  {
    // A non-Almerex argument fails at this cast with ClassCastException, before the null check.
    Almerex almerex = (Almerex)object;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(almerex, "almerex");
    this.fragment.openSubscription(almerex);
    return kotlin.Unit.INSTANCE;
  }
}
