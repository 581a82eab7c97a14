/*
 * Once view B of an EqualizerView has a real height, sets its Y pivot to that height so scale and
 * rotation act about its bottom edge, then unregisters itself.
 */
package ve;

import android.view.View;
import android.view.ViewTreeObserver;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class ThirdBarPivotListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EqualizerView equalizerView;

    public ThirdBarPivotListener(EqualizerView equalizerView) {
        this.equalizerView = equalizerView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Layout passes before measuring report height 0 and are skipped; the listener stays
        // registered until a real height arrives.
        if (this.equalizerView.B.getHeight() > 0) {
            View bar = this.equalizerView.B;
            bar.setPivotY(bar.getHeight());
            this.equalizerView.B.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
