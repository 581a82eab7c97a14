// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served on Maven Central).
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
