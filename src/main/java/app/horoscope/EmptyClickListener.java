/*
 * Click listener that ignores every click it receives.
 */
package app.horoscope;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Intentionally empty.
    }
}
