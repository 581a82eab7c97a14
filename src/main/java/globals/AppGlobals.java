package globals;

import android.content.Context;

/**
 * The screen in front (each screen sets it as it starts, then calls initialize) and where a login was
 * asked for (read after the login to go back there).
 */
public class AppGlobals {
    public static Context currentActivity;
    public static String testingConfigValue = "";

    public static void initialize() {
        // nothing else is kept per screen
    }
}
