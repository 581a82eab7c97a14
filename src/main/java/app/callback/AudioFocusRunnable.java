/*
 * Applies one audio focus change to the manager reached through listener.this$0. Each known focus
 * constant maps to a fixed set of calls on that manager, and unknown values are only logged as
 * warnings.
 */
package app.callback;

import android.media.AudioManager;

import java.util.Objects;

public final class AudioFocusRunnable implements Runnable {
    public final int focusChange;
    public final d6.e_2.a_2 listener;

    public AudioFocusRunnable(d6.e_2.a_2 listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        d6.e_2 manager = listener.this$0;
        // Throws NullPointerException before any branch runs when the listener has no outer
        // manager.
        Objects.requireNonNull(manager);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                int playerCommand;
                // A can-duck loss follows the transient-loss path, b(0) then d(2), only when
                // manager.d exists and its z is 1; otherwise it sends d(3) and leaves b untouched.
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    f6.d_2 audioAttributes = manager.d;
                    if (audioAttributes == null || audioAttributes.z != 1) {
                        playerCommand = 3;
                    } else {
                        manager.b(0);
                        playerCommand = 2;
                    }
                } else {
                    manager.b(0);
                    playerCommand = 2;
                }
                manager.d(playerCommand);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                manager.d(1);
                manager.b(1);
                break;
            // A full loss calls b(-1) and then a().
            case AudioManager.AUDIOFOCUS_LOSS:
                manager.b(-1);
                manager.a();
                break;
            default:
                int i = focusChange;
                StringUtils.logInt("Unknown focus change type: ", i, "AudioFocusManager");
                break;
        }
    }
}
