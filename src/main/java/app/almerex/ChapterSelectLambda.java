package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

/**
 * Arity-1 callback that passes the Almerex to selectChapter. A non-Almerex argument throws
 * ClassCastException.
 */
public final class ChapterSelectLambda
  extends jf.g_2
  implements if_.l_2
{
  public final AlmerexPlayerFragment fragment;

  public ChapterSelectLambda(AlmerexPlayerFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object a(Object object)
  {
    Almerex almerex = (Almerex)object;
    lb.e_2.h(almerex, "almerex");
    this.fragment.selectChapter(almerex);
    return ye.i_2.a;
  }
}
