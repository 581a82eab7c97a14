package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

/**
 * Arity-1 callback that passes the Almerex to onClickOfRootElement (play it). A non-Almerex argument throws
 * ClassCastException.
 */
public final class ChapterSelectLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final AlmerexPlayerFragment fragment;

  public ChapterSelectLambda(AlmerexPlayerFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object object)
  {
    Almerex almerex = (Almerex)object;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(almerex, "almerex");
    this.fragment.onClickOfRootElement(almerex);
    return kotlin.Unit.INSTANCE;
  }
}
