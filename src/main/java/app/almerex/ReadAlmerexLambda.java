package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

/**
 * Arity-2 callback. The int argument is unboxed and dropped, and every call opens the item in
 * "read" mode with no chapter.
 */
public final class ReadAlmerexLambda
  extends jf.g_2
  implements if_.p_2
{
  public final GeetaFragment fragment;

  public ReadAlmerexLambda(GeetaFragment fragment)
  {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public final Object d(Object first, Object second)
  {
    Almerex almerex = (Almerex)first;
    ((Number)second).intValue();
    lb.e_2.h(almerex, "almerex");
    this.fragment.onItemClicked(almerex, "read", null);
    return ye.i_2.a;
  }
}
