/*
 * Kotlin three-argument callback that null-checks a chosen almerex and chapter, forwards them to
 * GeetaFragment.filterByChapterAndListen, and returns Unit.
 */
package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;

public final class ChapterSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final GeetaFragment owner;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Almerex almerex = (Almerex) p0;
        Chapter chapter = (Chapter) p1;
        ((Number) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(almerex, "almerex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chapter, "chapter");
        owner.filterByChapterAndListen(almerex, chapter);
        return kotlin.Unit.INSTANCE;
    }

    public ChapterSelectAction(GeetaFragment geetaFragment) {
        // Arity 3 matches the three arguments invoke takes.
        super(3);
        owner = geetaFragment;
    }
}
