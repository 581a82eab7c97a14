package app.callback;

import android.os.Bundle;

import app.almerex.GeetaChapterFragment;

import java.util.Objects;

/**
 * Stateless creators shared through the static instances. Type 0 restores BundledFlags and every
 * other type restores d6.l2_2.a_2. e() ignores type.
 */
public final class BundleCreator implements d6.i_2.a_2, h7.f.a_2, com.android.volley.Response.ErrorListener {
    public static final BundleCreator FLAGS_CREATOR = new BundleCreator(0);
    public static final BundleCreator SOURCE_CREATOR = new BundleCreator(1);
    public static final BundleCreator ERROR_LISTENER = new BundleCreator(2);
    public static final BundleCreator DEFAULT_INSTANCE = new BundleCreator(3);
    public final int type;

    @Override
    public final d6.i_2 f(Bundle bundle) {
        switch (type) {
            case 0:
                // BundledFlags.a() always writes 0 under field 0. A bundle without it reads -1 and
                // fails this check.
                ac.b_2.d(bundle.getInt(BundledFlags.keyForField(0), -1) == 0);
                // Field 2 is read only when field 1 says a value was stored. Otherwise the unset
                // form is built.
                return bundle.getBoolean(BundledFlags.keyForField(1), false)
                        ? new BundledFlags(bundle.getBoolean(BundledFlags.keyForField(2), false))
                        : new BundledFlags();
            default:
                BundleCreator creator = d6.l2_2.a_2.E;
                z5.e0_2 contentCreator = f7.u0_2.E;
                Bundle contentBundle = bundle.getBundle(d6.l2_2.a_2.c(0));
                // The nested bundle is required; without it this throws NullPointerException.
                Objects.requireNonNull(contentBundle);
                f7.u0_2 populatedContent = (f7.u0_2) contentCreator.f(contentBundle);
                int[] intArray = bundle.getIntArray(d6.l2_2.a_2.c(1));
                // Missing arrays become zero-filled arrays of length populatedContent.z, e.g. z =
                // 3 gives {0,0,0} and {false,false,false]. Arrays that are present are used as
                // given.
                int[] emptySizes = new int[populatedContent.z];
                if (intArray != null){
                    emptySizes = intArray;
                }
                boolean[] booleanArray = bundle.getBooleanArray(d6.l2_2.a_2.c(3));
                boolean[] emptyFlags = new boolean[populatedContent.z];
                if (booleanArray != null){
                    emptyFlags = booleanArray;
                }
                return new d6.l2_2.a_2(
                        populatedContent,
                        bundle.getBoolean(d6.l2_2.a_2.c(4), /* defaultValue= */ false),
                        emptySizes,
                        emptyFlags);
        }
    }

    public BundleCreator(int type) {
        this.type = type;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Only logs the stack trace; no UI state changes here.
        GeetaChapterFragment.FragmentMarker varGeetaFragment = GeetaChapterFragment.marker;
        if (error.networkResponse == null && !kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.TimeoutError.class)) {
            kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.NoConnectionError.class);
        }
        error.printStackTrace();
    }
}
