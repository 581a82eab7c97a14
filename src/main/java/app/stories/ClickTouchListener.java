/*
 * Shared touch listener that CategoryAdapter puts on each row's view-all layout, so that a finger
 * release clicks that layout.
 */
package app.stories;

import android.view.MotionEvent;
import android.view.View;

public final class ClickTouchListener implements View.OnTouchListener {
    /**
     * It keeps no state, so one instance serves every row.
     */
    public static final ClickTouchListener INSTANCE = new ClickTouchListener();


    /**
     * Consumes every touch event and calls performClick only on release.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int viewType = CategoryAdapter.CategoryViewHolder.VIEW_TYPE;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }
}
