/*
 * Three-argument callback that hands an Almerex and its Chapter to
 * GeetaFragment.filterByChapterAndListen and returns Unit; the third argument is unboxed and then
 * discarded.
 */
package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;

public final class ChapterDialogLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function3
{
  public final GeetaFragment fragment;

  public ChapterDialogLambda(GeetaFragment fragment)
  {
    super(3);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third)
  {
    Almerex almerex = (Almerex)first;
    Chapter chapter = (Chapter)second;
    ((Number)third).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(almerex, "almerex");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chapter, "chapter");
    this.fragment.filterByChapterAndListen(almerex, chapter);
    return kotlin.Unit.INSTANCE;
  }
}
