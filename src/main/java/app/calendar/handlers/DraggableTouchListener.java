package app.calendar.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.horoscope.MandirFragment;

/**
 * Touch listener that drags a view inside its parent's bounds. An ACTION_DOWN starts a drag and
 * records the finger-to-view offset. Each later event clamps the view's left and top so the view
 * stays inside the parent. ACTION_MOVE moves the view there. ACTION_UP or ACTION_CANCEL ends the
 * drag, animates MandirFragment.thaliImage to translation (0, -90) and notifies the optional
 * DragListener.
 */
public final class DraggableTouchListener implements View.OnTouchListener {
    /**
     * Optional callbacks fired when a drag begins on ACTION_DOWN and when it ends on ACTION_UP or
     * ACTION_CANCEL.
     */
    public interface DragListener {
        void onDragStart();

        void onDragEnd();
    }

    /**
     * True between the starting ACTION_DOWN and the ACTION_UP or ACTION_CANCEL; it decides which
     * branch of onTouch runs.
     */
    public boolean dragging;
    /**
     * These offsets are the view position minus the raw touch point at drag start, so adding them
     * to later raw coordinates gives the view's new left and top.
     */
    public float touchOffsetX;
    public float touchOffsetY;
    /**
     * The parent's width and height, read on the first touch; they are the right and bottom
     * limits.
     */
    public float maxX;
    public float maxY;
    public View draggedView;
    public View parentView;
    /**
     * Sizes are read only once, so later size changes of the view or parent are not picked up.
     */
    public boolean initialized;
    public int viewWidth;
    public int viewHeight;
    /**
     * Public and null by default; callers set it directly to receive drag start and end.
     */
    public DragListener dragListener;

    public DraggableTouchListener(View draggedView) {
        // The view must already be attached to its parent here, because the parent is captured
        // once and is used for the bounds.
        View parent = (View) draggedView.getParent();

        this.draggedView = draggedView;
        this.parentView = parent;
        this.dragging = false;
        this.initialized = false;
        this.dragListener = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (dragging) {
            // The array holds left, top, right and bottom, in that order.
            float[] boundsCheckedCoordinates = new float[4];

            boundsCheckedCoordinates[0] = event.getRawX() + touchOffsetX;

            // check against left bound
            if (boundsCheckedCoordinates[0] < 0) {
                boundsCheckedCoordinates[0] = 0;
            }

            boundsCheckedCoordinates[2] = boundsCheckedCoordinates[0] + viewWidth;

            // check against right bound
            if (boundsCheckedCoordinates[2] > maxX) {
                // For example, with width 100 and maxX 500, a left of 450 gives a right of 550,
                // which is clamped to 500, so left becomes 400.
                boundsCheckedCoordinates[2] = maxX;
                boundsCheckedCoordinates[0] = boundsCheckedCoordinates[2] - viewWidth;
            }

            boundsCheckedCoordinates[1] = event.getRawY() + touchOffsetY;

            // check against the top bound
            if (boundsCheckedCoordinates[1] < 0) {
                boundsCheckedCoordinates[1] = 0;
            }

            boundsCheckedCoordinates[3] = boundsCheckedCoordinates[1] + viewHeight;

            // check against the bottom bound
            if (boundsCheckedCoordinates[3] > maxY) {
                boundsCheckedCoordinates[3] = maxY;
                boundsCheckedCoordinates[1] = boundsCheckedCoordinates[3] - viewHeight;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    if (dragListener != null) {
                        dragListener.onDragEnd();
                    }
                    // All three calls go to the same ViewPropertyAnimator of thaliImage, which may
                    // be a different view from the one dragged.
                    MandirFragment.thaliImage.animate().translationX(0);
                    MandirFragment.thaliImage.animate().translationY(-90);
                    MandirFragment.thaliImage.animate().setDuration(1500L);
                    touchOffsetX = 0;
                    touchOffsetY = 0;
                    dragging = false;

                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    // Move the view to the clamped position
                    draggedView.animate().x(boundsCheckedCoordinates[0]).y(boundsCheckedCoordinates[1]).setDuration(0).start();

                default: {
                    break;
                }
            }

            return true;
        } else {
            // Sanity check: Make sure we only set the touch offsets for the initial press-down
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                // Returning false for events other than the first ACTION_DOWN leaves them
                // unconsumed when no drag is active.
                return false;
            }

            dragging = true;

            // Sizes and bounds are read on the first touch, once the views are laid out
            if (!initialized) {
                viewWidth = draggedView.getWidth();

                draggedView.getX();
                touchOffsetX = 0;
                viewHeight = draggedView.getHeight();

                draggedView.getY();
                touchOffsetY = 0;
                maxX = 0 + parentView.getWidth();
                maxY = 0 + parentView.getHeight();
                initialized = true;
            }

            // The offset is taken afresh at each drag start, so the view keeps its position
            // relative to the finger rather than snapping to it.
            touchOffsetX = v.getX() - event.getRawX();
            touchOffsetY = v.getY() - event.getRawY();

            if (dragListener != null) {
                dragListener.onDragStart();
            }

            return true;
        }
    }
}
