package app.callback;


import app.almerex.GeetaFragment;

import java.util.Objects;

/**
 * Stateless creators shared through the static instances. Type 0 restores BundledFlags and every
 * other type restores d6.l2_2.a_2. e() ignores type.
 */
public final class BundleCreator implements com.android.volley.Response.ErrorListener {
    public static final BundleCreator FLAGS_CREATOR = new BundleCreator(0);
    public static final BundleCreator SOURCE_CREATOR = new BundleCreator(1);
    public static final BundleCreator ERROR_LISTENER = new BundleCreator(2);
    public static final BundleCreator DEFAULT_INSTANCE = new BundleCreator(3);
    public final int type;

