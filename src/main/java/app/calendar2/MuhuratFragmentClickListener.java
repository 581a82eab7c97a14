/*
 * Click listener with an empty onClick; clicks do nothing.
 */
package app.calendar2;

import android.view.View;

public final class MuhuratFragmentClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

    }
}
