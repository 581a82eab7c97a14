/*
 * Stores the selected god index in a private preferences file named "PermanentPrefs". The editor
 * is created once in the constructor and reused for every save.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PermanentPreferences {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PermanentPreferences(Context context) {
        this.preferences = context.getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    public final int getSavedGod() {
        // Returns -1 when nothing has been saved yet.
        return this.preferences.getInt("save_mandir_god", -1);
    }

    public final void saveGod(int god) {
        this.editor.putInt("save_mandir_god", god);
        // commit() writes synchronously, so the value is stored on disk before saveGod returns.
        this.editor.commit();
    }

}
