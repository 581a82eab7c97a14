// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served on Maven Central): an image
// view that takes the app's matrix-change listener; it has no pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnMatrixChangedListener matrixChangeListener;

    public PhotoView(Context context) { super(context); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) { this.matrixChangeListener = listener; }
}
