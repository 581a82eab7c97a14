/*
 * Runs one completeUpdate request against the bound update service. execute reads the service from
 * the parent AppUpdateManager's connection and passes a CompleteUpdateCallback, which later
 * resolves callback. The result subscription goes to BaseUpdateTask, while callback is the one
 * that this task and its CompleteUpdateCallback complete.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import tasks.Subscription;
import updatecore.BaseUpdateTask;
import updatecore.IUpdateService;

public final class CompleteUpdateTask extends BaseUpdateTask {

    public final String packageName;

    public final Subscription callback;

    public final AppUpdateManager parent;

    public CompleteUpdateTask(AppUpdateManager parent, Subscription result, Subscription callback, String packageName) {
        super(result);
        this.parent = parent;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override
    public final void execute() {
        try {
            // serviceConnection.service must already hold a connected service. A null there throws
            // NullPointerException at the call below, which the RemoteException catch does not
            // handle.
            IUpdateService service = (IUpdateService) this.parent.serviceConnection.service;

            String callerPkg = this.parent.ownPackageName;
            Bundle params = AppUpdateManager.buildCompleteUpdateParams();

            CompleteUpdateCallback callback = new CompleteUpdateCallback(this.parent, this.callback);
            service.completeUpdate(callerPkg, params, callback);
        } catch (RemoteException e) {
            // packageName appears only in this log message; the request itself sends
            // ownPackageName.
            AppUpdateManager.logger.error(e, "completeUpdate(%s)", this.packageName);
            this.callback.setException(new RuntimeException(e));
        }
    }
}
