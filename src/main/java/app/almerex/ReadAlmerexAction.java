/*
 * Kotlin two-argument callback that opens an almerex in GeetaFragment with the "read" action and a
 * null third argument, ignoring the index.
 */
package app.almerex;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

public final class ReadAlmerexAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final GeetaFragment owner;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Almerex almerex = (Almerex) p0;
        ((Number) p1).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(almerex, "almerex");
        owner.onItemClicked(almerex, "read", null);
        return kotlin.Unit.INSTANCE;
    }

    public ReadAlmerexAction(GeetaFragment geetaFragment) {
        super(2);
        owner = geetaFragment;
    }
}
