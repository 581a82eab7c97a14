package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

/**
 * Arity-2 callback. The Almerex is only passed to lb.e_2.h and the int is unboxed and dropped; it
 * always calls resumeReading.
 */
public final class ResumeLambda
  extends jf.g_2
  implements if_.p_2
{
  public final GeetaFragment fragment;

  public ResumeLambda(GeetaFragment fragment)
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
    this.fragment.openSubscriptionOrLogin();
    return ye.i_2.a;
  }
}
