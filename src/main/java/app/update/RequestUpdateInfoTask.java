/*
 * Sends one requestUpdateInfo call for packageName to the bound update service. execute builds the
 * request bundle through AppUpdateManager.buildRequestParams. It passes a TaskState, made from the
 * same parent, callback and packageName, as the object the service replies through, while result
 * goes to BaseUpdateTask.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import tasks.Subscription;
import updatecore.BaseUpdateTask;
import updatecore.IUpdateService;

public final class RequestUpdateInfoTask extends BaseUpdateTask {

    public final String packageName;

    public final Subscription callback;

    public final AppUpdateManager parent;

    public RequestUpdateInfoTask(AppUpdateManager parent, Subscription result, String packageName, Subscription callback) {
        super(result);
        this.parent = parent;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            // The service must already be connected. A RemoteException from the call is logged and
            // set on callback wrapped in a RuntimeException, while any other exception passes out
            // of execute.
            IUpdateService service = (IUpdateService) this.parent.serviceConnection.service;

            String callerPkg = this.parent.ownPackageName;
            Bundle params = AppUpdateManager.buildRequestParams(this.parent, this.packageName);

            TaskState state = new TaskState(this.parent, this.callback, this.packageName);
            service.requestUpdateInfo(callerPkg, params, state);
        } catch (RemoteException e) {
            AppUpdateManager.logger.error(e, "requestUpdateInfo(%s)", this.packageName);
            this.callback.setException(new RuntimeException(e));
        }
    }
}
