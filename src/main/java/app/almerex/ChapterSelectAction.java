package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;

public final class ChapterSelectAction extends jf.g_2 implements if_.q_2<Almerex, Chapter, Integer, ye.i_2> {
    public final GeetaFragment owner;

    /**
     * Both the item and the chapter must be non-null. The index must be a non-null Number, though
     * its value is unused.
     */
    @Override
    public final void b(Object p0, Object p1, Object p2) {
        Almerex almerex = (Almerex) p0;
        Chapter chapter = (Chapter) p1;
        ((Number) p2).intValue();
        lb.e_2.h(almerex, "almerex");
        lb.e_2.h(chapter, "chapter");
        owner.filterByChapterAndListen(almerex, chapter);
    }

    public ChapterSelectAction(GeetaFragment geetaFragment) {
        super(3);
        owner = geetaFragment;
    }
}
