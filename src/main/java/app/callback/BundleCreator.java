/*
 * Volley error handling that reduces every failure to a printed stack trace.
 */
package app.callback;

/**
 * Stateless error listener shared through the static instances; onErrorResponse ignores type.
 */
public final class BundleCreator implements com.android.volley.Response.ErrorListener {
    public static final BundleCreator FLAGS_CREATOR = new BundleCreator(0);
    public static final BundleCreator SOURCE_CREATOR = new BundleCreator(1);
    public static final BundleCreator ERROR_LISTENER = new BundleCreator(2);
    public static final BundleCreator DEFAULT_INSTANCE = new BundleCreator(3);
    public final int type;

    public BundleCreator(int type) {
        this.type = type;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if (error.networkResponse == null && !kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.TimeoutError.class)) {
            kotlin.jvm.internal.Intrinsics.areEqual(error.getClass(), com.android.volley.NoConnectionError.class);
        }
        // Reached for every error, with or without a network response.
        error.printStackTrace();
    }
}
