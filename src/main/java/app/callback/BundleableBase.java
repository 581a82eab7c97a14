/*
 * Shared base for Bundleable types, defining a zero field-type constant.
 */
package app.callback;

public abstract class BundleableBase implements com.google.android.exoplayer2.Bundleable {
    public static final int DEFAULT_FIELD_TYPE;

    static {
        DEFAULT_FIELD_TYPE = 0;
    }
}
