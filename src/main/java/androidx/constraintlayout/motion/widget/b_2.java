/*
 * Copies styled XML attributes into public fields, turning two enum-like integers into float pairs
 * through static tables: E maps a to h and g, and F maps b to k and l. A b of 6 or more instead
 * sets k and l to NaN and j to true. Methods a and b copy the bounds of the views whose ids are in
 * f and e into a caller's rectangle. Method c rewrites rows of the tables, which all instances
 * share, and then refreshes this instance's four derived values.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import lb.e_2;

import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    /**
     * Indexed by a: column 0 feeds h and column 1 feeds g. Rows 5 and 6 hold whatever the last c
     * call of any instance put there.
     */
    public static final float[][] E = {new float[]{0.5f, 0.0f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}, new float[]{0.5f, 1.0f}, new float[]{0.5f, 0.5f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}};
    /**
     * Indexed by b: column 0 feeds k and column 1 feeds l. It has no row 6, which is why b of 6
     * and up takes the NaN path.
     */
    public static final float[][] F = {new float[]{0.0f, -1.0f}, new float[]{0.0f, 1.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}};
    public float p;
    public float q;
    public int a = 0;
    public int b = 0;
    public int c = 0;
    public int d = -1;
    public int e = -1;
    public int f = -1;
    public float g = 0.5f;
    public float h = 0.5f;
    public int i = -1;
    public boolean j = false;
    public float k = 0.0f;
    public float l = 1.0f;
    public boolean m = false;
    public float[] n = new float[2];
    public int[] o = new int[2];
    public float s = 4.0f;
    public float t = 1.2f;
    public boolean u = true;
    public float v = 1.0f;
    public int w = 0;
    public float x = 10.0f;
    public float y = 10.0f;
    public float z = 1.0f;
    public float A = Float.NaN;
    public float B = Float.NaN;
    public int C = 0;
    public int D = 0;
    public final MotionLayout r;

    public b_2(Context context, MotionLayout motionLayout, XmlPullParser xmlPullParser) {
        this.r = motionLayout;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), e_2.P);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int index0 = 0; index0 < indexCount; index0++) {
            int index = obtainStyledAttributes.getIndex(index0);
            if (index == 16) {
                this.d = obtainStyledAttributes.getResourceId(index, this.d);
            } else if (index == 17) {
                // The raw value indexes E with no range check, so it must be 0 to 6. Example: 3
                // selects E[3] = {0.5, 1.0}, giving h = 0.5 and g = 1.0.
                int position = obtainStyledAttributes.getInt(index, this.a);
                this.a = position;
                float[][] positions = E;
                this.h = positions[position][0];
                this.g = positions[position][1];
            } else if (index == 1) {
                int side = obtainStyledAttributes.getInt(index, this.b);
                this.b = side;
                float[][] sides = F;
                // Example: 2 selects F[2] = {-1, 0}, giving k = -1 and l = 0. Values of 6 and up
                // skip the table.
                if (side < 6) {
                    this.k = sides[side][0];
                    this.l = sides[side][1];
                } else {
                    this.l = Float.NaN;
                    this.k = Float.NaN;
                    this.j = true;
                }
            } else if (index == 6) {
                this.s = obtainStyledAttributes.getFloat(index, this.s);
            } else if (index == 5) {
                this.t = obtainStyledAttributes.getFloat(index, this.t);
            } else if (index == 7) {
                this.u = obtainStyledAttributes.getBoolean(index, this.u);
            } else if (index == 2) {
                this.v = obtainStyledAttributes.getFloat(index, this.v);
            } else if (index == 3) {
                this.x = obtainStyledAttributes.getFloat(index, this.x);
            } else if (index == 18) {
                this.e = obtainStyledAttributes.getResourceId(index, this.e);
            } else if (index == 9) {
                this.c = obtainStyledAttributes.getInt(index, this.c);
            } else if (index == 8) {
                this.w = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == 4) {
                this.f = obtainStyledAttributes.getResourceId(index, 0);
            } else if (index == 10) {
                this.i = obtainStyledAttributes.getResourceId(index, this.i);
            } else if (index == 12) {
                this.y = obtainStyledAttributes.getFloat(index, this.y);
            } else if (index == 13) {
                this.z = obtainStyledAttributes.getFloat(index, this.z);
            } else if (index == 14) {
                this.A = obtainStyledAttributes.getFloat(index, this.A);
            } else if (index == 15) {
                this.B = obtainStyledAttributes.getFloat(index, this.B);
            } else if (index == 11) {
                this.C = obtainStyledAttributes.getInt(index, this.C);
            } else if (index == 0) {
                this.D = obtainStyledAttributes.getInt(index, this.D);
            }
        }
        // Every value has already been copied into fields, so the TypedArray is not read after it
        // is recycled.
        obtainStyledAttributes.recycle();
    }

    /**
     * Takes the bounds from getLeft, getTop, getRight and getBottom, so they are in the parent's
     * coordinates. Returns the same rectF object it was given. When f is -1 or no descendant of
     * viewGroup has that id, it returns null and leaves rectF unchanged.
     */
    public final RectF a(ViewGroup viewGroup, RectF rectF) {
        int viewId = this.f;
        if (viewId == -1) {
            return null;
        }
        View viewById = viewGroup.findViewById(viewId);
        if (viewById == null) {
            return null;
        }
        rectF.set(viewById.getLeft(), viewById.getTop(), viewById.getRight(), viewById.getBottom());
        return rectF;
    }

    /**
     * Same lookup as a, but for the id in e. It returns null with rectF untouched when e is -1 or
     * the view is absent.
     */
    public final RectF b(ViewGroup viewGroup, RectF rectF) {
        int viewId = this.e;
        if (viewId == -1) {
            return null;
        }
        View viewById = viewGroup.findViewById(viewId);
        if (viewById == null) {
            return null;
        }
        rectF.set(viewById.getLeft(), viewById.getTop(), viewById.getRight(), viewById.getBottom());
        return rectF;
    }

    // Swaps the start/end entries of the shared direction tables, then re-reads the current values.
    public final void c(boolean mirror) {
        // With mirror true, F rows 4 and 5 become {1, 0} and {-1, 0}, and E rows 5 and 6 become
        // {1, 0.5} and {0, 0.5}. With false they go back to their initial contents: {-1, 0}, {1,
        // 0}, {0, 0.5} and {1, 0.5}. Rows are shared by reference, so E[5] and E[2] become the
        // same array.
        if (mirror) {
            float[][] sides = F;
            sides[4] = sides[3];
            sides[5] = sides[2];
            float[][] positions = E;
            positions[5] = positions[2];
            positions[6] = positions[1];
        } else {
            float[][] sides = F;
            sides[4] = sides[2];
            sides[5] = sides[3];
            float[][] positions = E;
            positions[5] = positions[1];
            positions[6] = positions[2];
        }
        // Other instances keep their old h, g, k and l until they call c themselves.
        float[][] positions = E;
        int position = this.a;
        this.h = positions[position][0];
        this.g = positions[position][1];
        int side = this.b;
        float[][] sides = F;
        // A b of 6 or more has no F row, so k and l stay NaN.
        if (side >= 6) {
            return;
        }
        this.k = sides[side][0];
        this.l = sides[side][1];
    }

    @Override
    public final String toString() {
        // k is NaN only when b is 6 or more. Otherwise the pair prints as, for example, -1.0 ,
        // 0.0.
        if (Float.isNaN(this.k)) {
            return "rotation";
        }
        return this.k + " , " + this.l;
    }
}
