/*
 * Delivers the platform broadcast for audio becoming noisy to a Listener, running it through a
 * given Handler. The receiver filters on the action string and posts itself to the handler, and
 * its run consults the outer registered flag. unregister detaches the receiver only while
 * registered is set, then clears the flag.
 */
package app.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class AudioBecomingNoisyManager {
    public final Context context;
    public final AudioBecomingNoisyReceiver receiver;
    /**
     * Shared between unregister and the receiver's run, which reads it to decide whether to notify
     * the listener.
     */
    public boolean registered;

    public AudioBecomingNoisyManager(Context context, Handler handler, Listener listener) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.receiver = new AudioBecomingNoisyReceiver(handler, listener);
    }

    public final void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            this.registered = false;
        }
    }

    public interface Listener {
        void onAudioBecomingNoisy();
    }

    public final class AudioBecomingNoisyReceiver extends BroadcastReceiver implements Runnable {
        public final Handler handler;
        public final Listener listener;

        public AudioBecomingNoisyReceiver(Handler handler, Listener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Other actions are ignored; the listener is called from the handler's run, not inside
            // onReceive.
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                handler.post(this);
            }
        }

        @Override
        public final void run() {
            // Checked again at run time because unregister() can happen between post() and run().
            if (registered) {
                listener.onAudioBecomingNoisy();
            }
        }
    }
}
