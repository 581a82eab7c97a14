/*
 * Opens the private SharedPreferences file named by the app_name string resource and keeps it in
 * prefs, so every holder made this way shares that one file.
 */
package app.calendar3;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevo.hindicalender.R;

public final class PrefsHolder {
    public SharedPreferences prefs;

    public PrefsHolder(Context context) {
        super();

        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026e), Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }
}
