/*
 * Singleton that keeps status data in one named SharedPreferences file: saveStatus writes a code,
 * message and timestamp there, and clearProcessDeathState hands the same file to
 * ProcessDeathPrefs.clear.
 */
package app.auth2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class AuthStatusStore {
    public static final AuthStatusStore INSTANCE = new AuthStatusStore();
    public final ProcessDeathPrefs helper;

    public AuthStatusStore() {
        ProcessDeathPrefs prefs = ProcessDeathPrefs.instance;
        // Lazily creates the shared InstanceHolder if nothing has created it yet.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        this.helper = prefs;
    }

    public final void clearProcessDeathState(Context context) {
        Objects.requireNonNull(this.helper);
        Objects.requireNonNull(context, "null reference");
        ProcessDeathPrefs.clear(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }

    public final void saveStatus(Context context, Status status) {
        SharedPreferences.Editor edit = context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit();
        edit.putInt("statusCode", status.A);
        edit.putString("statusMessage", status.B);
        edit.putLong("timestamp", System.currentTimeMillis());
        // commit writes synchronously on the calling thread, so the values are stored by the time
        // saveStatus returns.
        edit.commit();
    }
}
