package app.calendar2;

import android.view.View;
import android.widget.ImageView;

/** Click listener that does nothing. */
public final class NoOpClickListener implements View.OnClickListener {
    /** Shared instance; the listener holds no state. */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    /**
     * No state changes on click, so one shared instance can serve every view.
     */
    @Override
    public final void onClick(View view) {
        final ImageView img = BellAnimationFragment.godImage;
    }
}
