/*
 * Click listener with an empty onClick, so taps on its view do nothing.
 */
package app.horoscope;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    public NoOpClickListener2() {
    }

    @Override
    public final void onClick(View view) {
    }
}
