package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

/**
 * Same shape as ChapterSelectLambda, but it calls changeChapter instead.
 */
public final class ChapterChangeLambda
  extends jf.g_2
  implements if_.l_2
{
  public final AlmerexPlayerFragment fragment;

  public ChapterChangeLambda(AlmerexPlayerFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object a(Object object)
  {
    Almerex almerex = (Almerex)object;
    lb.e_2.h(almerex, "almerex");
    this.fragment.changeChapter(almerex);
    return ye.i_2.a;
  }
}
