/*
 * Kotlin two-argument callback that calls GeetaFragment.openSubscriptionOrLogin for any almerex;
 * the almerex is only null-checked and the index only unboxed.
 */
package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

public final class RefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final GeetaFragment fragment;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Almerex almerex = (Almerex) p0;
        ((Number) p1).intValue();
        // A null almerex throws here before the fragment is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(almerex, "almerex");
        this.fragment.openSubscriptionOrLogin();
        return kotlin.Unit.INSTANCE;
    }

    public RefreshAction(GeetaFragment geetaFragment) {
        super(2);
        fragment = geetaFragment;
    }
}
