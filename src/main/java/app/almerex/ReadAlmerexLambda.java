/*
 * Two-argument callback that opens the given Almerex through GeetaFragment.onItemClicked with the
 * action "read" and a null third argument; the second argument must be a Number, but its value is
 * dropped.
 */
package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

public final class ReadAlmerexLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function2
{
  public final GeetaFragment fragment;

  public ReadAlmerexLambda(GeetaFragment fragment)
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
    this.fragment.onItemClicked(almerex, "read", null);
    return kotlin.Unit.INSTANCE;
  }
}
