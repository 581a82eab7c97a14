/*
 * Serves several factory and callback interfaces from one class, with the kind fixed at
 * construction picking the branch in f and createDefaultExtractors. Five shared instances cover
 * kinds 1 to 5. f rebuilds an object from a Bundle: kind 2 gives an i2_2, kind 5 a g7.a_2.a_3, and
 * any other kind a d8.t_2. apply, a and g ignore the kind's Bundle logic, and g always returns the
 * result of createDefaultExtractors.
 */
package app.geeta;

import android.net.Uri;
import android.os.Bundle;

import app.callback.i2_2;
import app.callback.w1_2;

import java.util.ArrayList;
import java.util.Map;

public final class BundleFactory implements p.a_2, c8.n_2.a_2, d6.i_2.a_2, i6.m_2 {
    public static final BundleFactory KIND_1 = new BundleFactory(1);
    public static final BundleFactory KIND_2 = new BundleFactory(2);
    public static final BundleFactory KIND_3 = new BundleFactory(3);
    public static final BundleFactory KIND_4 = new BundleFactory(4);
    public static final BundleFactory KIND_5 = new BundleFactory(5);
    /**
     * The constructor takes any int; in f every value but 2 and 5 takes the default branch.
     */
    public final int kind;

    public BundleFactory(int n) {
        this.kind = n;
    }

    @Override
    public final d6.i_2 f(Bundle bundle) {
        switch (this.kind) {
            case 2: {
                // Passes whether the int stored under key i2_2.b(0) equals 3 to ac.b_2.d; a
                // missing key reads -1 and gives false.
                ac.b_2.d(bundle.getInt(i2_2.b(0), -1) == 3);
                // A true flag under i2_2.b(1) selects the one-argument constructor with the flag
                // from i2_2.b(2); otherwise the no-argument one is used.
                return bundle.getBoolean(i2_2.b(1), false) ? new i2_2(bundle.getBoolean(i2_2.b(2), false)) : new i2_2();
            }
            case 5: {
                long longField = bundle.getLong(g7.a_2.a_3.d(0));
                int intField = bundle.getInt(g7.a_2.a_3.d(1), -1);
                ArrayList<Uri> uriList = bundle.getParcelableArrayList(g7.a_2.a_3.d(2));
                int[] intArray = bundle.getIntArray(g7.a_2.a_3.d(3));
                long[] longArray = bundle.getLongArray(g7.a_2.a_3.d(4));
                long secondLongField = bundle.getLong(g7.a_2.a_3.d(5));
                boolean flag = bundle.getBoolean(g7.a_2.a_3.d(6));
                // Missing arrays or list become empty arrays so the constructor never gets null;
                // missing longs read 0 and the missing int reads -1.
                g7.a_2.a_3 group = new g7.a_2.a_3(longField, intField, intArray == null ? new int[0] : intArray,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        longArray == null ? new long[0] : longArray, secondLongField, flag);
                return group;
            }
            default: {
                int first = bundle.getInt(d8.t_2.b(0), 0);
                int second = bundle.getInt(d8.t_2.b(1), 0);
                int third = bundle.getInt(d8.t_2.b(2), 0);
                // Missing ints read 0 and a missing ratio reads 1.0f.
                float ratio = bundle.getFloat(d8.t_2.b(3), 1.0f);
                return new d8.t_2(first, second, third, ratio);
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        return ((r1.a_2) object).F();
    }

    @Override
    public final void a(Object object) {
        ((w1_2.c_2) object).w();
    }

    public final i6.h_2[] createDefaultExtractors() {
        switch (this.kind) {
            // Kind 3 gives an l6.b_2, any other kind a t6.a_2; each call builds a new array and a
            // new instance.
            case 3:
                return new i6.h_2[]{new l6.b_2()};
            default:
                return new i6.h_2[]{new t6.a_2()};
        }
    }

    @Override
    public final i6.h_2[] g(Uri uri, Map map) {
        switch (this.kind) {
            default: {
                // Ignores uri and map.
                int constant = i6.l_2.a;
                return this.createDefaultExtractors();
            }
        }
    }
}
