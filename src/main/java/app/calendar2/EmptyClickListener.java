/*
 * No-op click listener; HolidaysFragment sets it on its month label.
 */
package app.calendar2;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View v) {
        // Intentionally empty.
    }
}
