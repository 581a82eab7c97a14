package app.datastore;

import com.elnevo.hindicalender.java.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Answers MainActivity's update check: an available update starts the flexible update flow, whose
 * result comes back to MainActivity.onActivityResult under request code 123.
 */
public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;
    public final int kind;

    public UpdateCheckListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            activity.updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 123);
        }
    }
}
