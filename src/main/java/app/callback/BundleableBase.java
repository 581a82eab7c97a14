package app.callback;

/**
 * Base for bundleable types; DEFAULT_FIELD_TYPE is fixed at 0.
 */
public abstract class BundleableBase implements d6.i_2 {
    public static final int DEFAULT_FIELD_TYPE;

    static {
        DEFAULT_FIELD_TYPE = 0;
    }
}
