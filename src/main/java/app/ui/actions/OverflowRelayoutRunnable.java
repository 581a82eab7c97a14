/*
 * Rebalances controls between the controller's main row and its overflow container so they fit the
 * control view's inner width. It first moves the overflow children back to the front of the main
 * row and hides the overflow button. It then sums the time view and every main-row child except
 * the last. If the total is too wide, it shows the button and moves controls from the start of the
 * main row into the overflow, each placed before that container's last child. If everything fits,
 * a visible overflow scroll view is hidden by starting the hide animator.
 */
package app.ui.actions;

import android.view.View;

import java.util.ArrayList;

public final class OverflowRelayoutRunnable implements Runnable {

    public final OverflowLayoutController owner;

    public OverflowRelayoutRunnable(OverflowLayoutController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        OverflowLayoutController owner = this.owner;
        // Nothing happens when either container is null.
        if (owner.mainControls != null && owner.overflowControls != null) {
            int width = owner.controlView.getWidth() - owner.controlView.getPaddingLeft() - owner.controlView.getPaddingRight();
            // Move all overflowed controls back to the main row, keeping the last child in place
            while (owner.overflowControls.getChildCount() > 1) {
                // The child just before the last is moved each time, to index 0 of the main row:
                // overflow [A, B, X] first gives main [B, ...], then [A, B, ...], keeping the
                // original order while X stays.
                int lastMovable = owner.overflowControls.getChildCount() - 2;
                View childAt = owner.overflowControls.getChildAt(lastMovable);
                owner.overflowControls.removeViewAt(lastMovable);
                owner.mainControls.addView(childAt, 0);
            }
            View view = owner.overflowButton;
            if (view != null) {
                // 8 is View.GONE, so the button adds no width while the row is measured.
                view.setVisibility(8);
            }
            int requiredWidth = OverflowLayoutController.measureWidth(owner.timeView);
            // The main row's last child is left out of the sum and is never moved.
            int childCount = owner.mainControls.getChildCount() - 1;
            for (int index = 0; index < childCount; index++) {
                requiredWidth += OverflowLayoutController.measureWidth(owner.mainControls.getChildAt(index));
            }
            // Example: time 100 plus three 80-wide controls gives 340, above a width of 300.
            if (requiredWidth > width) {
                View view2 = owner.overflowButton;
                if (view2 != null) {
                    view2.setVisibility(0);
                    // With a 48-wide button the example total becomes 388; a null button adds
                    // nothing here.
                    requiredWidth += OverflowLayoutController.measureWidth(owner.overflowButton);
                }
                // Collect controls from the start of the main row until the rest fits
                ArrayList arrayList = new ArrayList();
                int index = 0;
                while (true) {
                    if (index >= childCount) {
                        break;
                    }
                    View childAt2 = owner.mainControls.getChildAt(index);
                    // Example: removing the first 80 leaves 308, still above 300, and removing the
                    // second leaves 228, so two controls move.
                    requiredWidth -= OverflowLayoutController.measureWidth(childAt2);
                    arrayList.add(childAt2);
                    if (requiredWidth <= width) {
                        break;
                    }
                    index++;
                }
                if (!arrayList.isEmpty()) {
                    // removeViews(0, n) matches the collected list because it was taken as a
                    // consecutive run from index 0.
                    owner.mainControls.removeViews(0, arrayList.size());
                    for (int moved = 0; moved < arrayList.size(); moved++) {
                        owner.overflowControls.addView((View) arrayList.get(moved), owner.overflowControls.getChildCount() - 1);
                    }
                    return;
                }
                return;
            }
            View view3 = owner.overflowScrollView;
            // 0 is View.VISIBLE; the show animator is cancelled first so that it cannot run
            // alongside the hide, and a hide already started is not restarted.
            if (view3 != null && view3.getVisibility() == 0 && !owner.overflowHideAnimator.isStarted()) {
                owner.overflowShowAnimator.cancel();
                owner.overflowHideAnimator.start();
            }
        }
    }
}
