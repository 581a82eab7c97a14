package app.calendar.handlers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class OrbitAnimation extends Animation {
    public float centerX, centerY, lastX, lastY, deltaX, deltaY, radius;
    public View view;

    public OrbitAnimation(View view) {
        this.view = view;
        radius = 100f; // Fixed radius value for circular path calculation
    }

    @Override
    public final void initialize(int width, int height, int pw, int ph) {
        super.initialize(width, height, pw, ph);
        // Initialize center and last positions based on view dimensions
        int cx = width / 2, cy = height / 2;
        // The center is in the parent's coordinates, e.g. left 40 and width 200 give centerX 140.
        centerX = view.getLeft() + cx;
        centerY = view.getTop() + cy;
        lastX = centerX;
        lastY = centerY;
        deltaX = 0f;
        deltaY = 0f;
    }

    @Override
    public final void applyTransformation(float i, Transformation t) {
        // At i == 0 no new point is computed, and the previous frame's delta is applied again.
        if (i == 0f) {
            // At the start, reapply the last translation
            t.getMatrix().setTranslate(deltaX, deltaY);
            return;
        }

        // The angle starts at 90 degrees and makes one full turn, e.g. i=0.25 gives 180 and i=0.75
        // gives (90+270)%360 = 0.
        float ang = (90f + (i * 360f)) % 360;
        float radian = (float) Math.toRadians(ang);

        // Calculating new orbit position
        float newX = (float) (centerX + radius * Math.cos(radian));
        float newY = (float) (centerY + radius * Math.sin(radian));

        // Applying translation incrementally from last position
        float tx = lastX - newX;
        float ty = lastY - newY;

        // setTranslate replaces the matrix, so the steps are summed into the total offset from the
        // start point.
        lastX = newX;
        lastY = newY;
        deltaX += tx;
        deltaY += ty;

        t.getMatrix().setTranslate(deltaX, deltaY);
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
