package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

public final class ReadAlmerexAction extends jf.g_2 implements if_.p_2 {
    public final GeetaFragment owner;

    /**
     * The position must be a non-null Number but is otherwise unused. The item opens in "read"
     * mode.
     */
    @Override
    public final Object d(Object p0, Object p1) {
        Almerex almerex = (Almerex) p0;
        ((Number) p1).intValue();
        lb.e_2.h(almerex, "almerex");
        owner.onItemClicked(almerex, "read", null);
        return ye.i_2.a;
    }

    public ReadAlmerexAction(GeetaFragment geetaFragment) {
        super(2);
        owner = geetaFragment;
    }
}
