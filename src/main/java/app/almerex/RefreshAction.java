package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

public final class RefreshAction extends jf.g_2 implements if_.p_2 {
    public final GeetaFragment fragment;

    /**
     * Any item click leads to subscription or login. The position must be a non-null Number but is
     * unused.
     */
    @Override
    public final Object d(Object p0, Object p1) {
        Almerex almerex = (Almerex) p0;
        ((Number) p1).intValue();
        lb.e_2.h(almerex, "almerex");
        this.fragment.openSubscriptionOrLogin();
        return ye.i_2.a;
    }

    public RefreshAction(GeetaFragment geetaFragment) {
        super(2);
        fragment = geetaFragment;
    }
}
