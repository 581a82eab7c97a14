/*
 * Completes a completeUpdate call. When the service answers, it releases the service connection
 * held for the subscription, logs, and then resolves the subscription from the error code in the
 * result bundle.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import tasks.Subscription;
import updatecore.TagLogger;

public final class CompleteUpdateCallback extends UpdateCallback {

    public CompleteUpdateCallback(AppUpdateManager owner, Subscription callback) {
        super(owner, new TagLogger("OnCompleteUpdateCallback"), callback);
    }

    @Override
    public void onCompleteUpdate(Bundle result) throws RemoteException {
        this.owner.serviceConnection.release(this.callback);
        this.tracker.info("onCompleteUpdate");

        // A missing key yields -2, so an absent code counts as a failure. Only 0 resolves the
        // subscription, with a null result.
        int errorCode = result.getInt("error.code", -2);
        if (errorCode != 0) {
            this.callback.setException(new updateerrors.AppUpdateException(errorCode));
        } else {
            this.callback.setResult(null);
        }
    }
}
