package eu.gsottbauer.equalizerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the EqualizerView library view (not served by a Maven repository): a plain view whose
 * bars do not move.
 */
public class EqualizerView extends LinearLayout {
    public EqualizerView(Context context) {
        super(context);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateBars() {
    }

    public void stopBars() {
    }
}
