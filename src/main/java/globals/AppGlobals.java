package globals;

import android.content.Context;

/**
 * The screen in front (each screen sets it as it starts, then calls init) and where a login was
 * asked for (read after the login to go back there).
 */
public class AppGlobals {
    public static Context context;
    public static String loginSource = "";

    public static void init() {
        // nothing else is kept per screen
    }
}
