package app.tasks;

import android.view.View;

import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

/**
 * Runs one second after the profile's logout request (mode 2): tells the lists to clear, clears
 * the session, hides the progress bar and closes the profile.
 */
public final class DelayedTask implements Runnable {
    public final MyProfileActivity activity;
    public final int mode;

    public DelayedTask(MyProfileActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.sendBroadcast(activity.clearListIntent);
        activity.sessionManager.clearSession();
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.finish();
    }
}
