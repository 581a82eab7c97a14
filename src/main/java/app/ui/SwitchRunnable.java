/*
 * Runnable that branches on kind. Kind 0 attaches a PlaybackCompletionListener to MandirAdapter's
 * static aartiPlayer when a player exists. Any other value shows a short toast on the
 * RingingActivity passed as target.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                try {
                    // The static player is read once, so a later change to the field does not
                    // affect this check.
                    MediaPlayer mp = MandirAdapter.aartiPlayer;
                    if (mp != null) {
                        mp.setOnCompletionListener(new PlaybackCompletionListener());
                    }
                } catch (Exception e) {
                }
                return;
            }
            default: {
                RingingActivity activity = (RingingActivity) target;
                CharSequence text = "Inside Else";
                // 0 is the value of Toast.LENGTH_SHORT.
                Toast.makeText(activity, text, 0).show();
                return;
            }
        }
    }

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
