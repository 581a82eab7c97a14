/*
 * Once view z of an EqualizerView has a real height, sets its Y pivot to that height so scale and
 * rotation act about its bottom edge, then unregisters itself.
 */
package ve;

import android.view.View;
import android.view.ViewTreeObserver;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class FirstBarPivotListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EqualizerView equalizerView;

    public FirstBarPivotListener(EqualizerView equalizerView) {
        this.equalizerView = equalizerView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Layout passes before measuring report height 0 and are skipped; the listener stays
        // registered until a real height arrives.
        if (this.equalizerView.z.getHeight() > 0) {
            View bar = this.equalizerView.z;
            bar.setPivotY(bar.getHeight());
            this.equalizerView.z.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
