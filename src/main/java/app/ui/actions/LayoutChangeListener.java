/*
 * On each layout change, decides whether the controller's content fits inside its control view and
 * schedules follow-up work by posting Runnables to the view instead of running it inside the
 * layout pass. The controller's collapsed flag is written only when the decision changes, and a
 * PostedTask with code 3 is posted at that moment. When the width has changed and the layout is
 * not collapsed, an OverflowRelayoutRunnable is posted to redistribute controls between the main
 * row and the overflow.
 */
package app.ui.actions;

import android.view.View;

import app.geeta.PostedTask;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final OverflowLayoutController owner;

    public LayoutChangeListener(OverflowLayoutController owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        OverflowLayoutController owner = this.owner;
        // Available space is the control view's size minus its padding on both sides.
        int width = owner.controlView.getWidth() - owner.controlView.getPaddingLeft() - owner.controlView.getPaddingRight();
        int height = owner.controlView.getHeight() - owner.controlView.getPaddingBottom() - owner.controlView.getPaddingTop();
        int centerWidth = OverflowLayoutController.measureWidth(owner.centerView)
                - (owner.centerView != null ? owner.centerView.getPaddingLeft() + owner.centerView.getPaddingRight() : 0);
        int centerHeight = OverflowLayoutController.measureHeight(owner.centerView)
                - (owner.centerView != null ? owner.centerView.getPaddingTop() + owner.centerView.getPaddingBottom() : 0);
        int timeWidth = OverflowLayoutController.measureWidth(owner.timeView);
        // Example: centerWidth 200 and overflow button 48 plus time 100 give minWidth 200; center
        // height 120 plus twice a 40 high bottom bar gives minHeight 200.
        int minWidth = Math.max(centerWidth, OverflowLayoutController.measureWidth(owner.overflowButton) + timeWidth);
        int minHeight = centerHeight + (OverflowLayoutController.measureHeight(owner.bottomBar) * 2);
        // Collapse unless the available space exceeds the minimum in both directions
        boolean shouldCollapse = true;
        // The comparison is strict, so a width exactly equal to minWidth still collapses.
        if (width > minWidth && height > minHeight) {
            shouldCollapse = false;
        }
        if (owner.collapsed != shouldCollapse) {
            owner.collapsed = shouldCollapse;
            view.post(new PostedTask(owner, 3));
        }
        // Only a width change triggers the relayout; a change in height alone does not.
        if ((right - left != oldRight - oldLeft) && !owner.collapsed) {
            view.post(new OverflowRelayoutRunnable(owner));
        }
    }
}
