package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;

/**
 * Arity-3 callback. The Integer is unboxed and dropped, and the static openChapter gets the
 * fragment passed in.
 */
public final class ChapterDialogLambda
  extends jf.g_2
  implements if_.q_2<Almerex, Chapter, Integer, ye.i_2>
{
  public final GeetaFragment fragment;

  public ChapterDialogLambda(GeetaFragment fragment)
  {
    super(3);
    this.fragment = fragment;
  }

  @Override
  public final void b(Object first, Object second, Object third)
  {
    Almerex almerex = (Almerex)first;
    Chapter chapter = (Chapter)second;
    ((Number)third).intValue();
    lb.e_2.h(almerex, "almerex");
    lb.e_2.h(chapter, "chapter");
    this.fragment.filterByChapterAndListen(almerex, chapter);
  }
}
