/*
 * Base receiver for replies from the update service. Each handler first releases the owner's
 * service connection for the subscription and then logs through the tracker. Neither base handler
 * completes the subscription; CompleteUpdateCallback overrides onCompleteUpdate to do that from
 * the result bundle.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import tasks.Subscription;
import updatecore.TagLogger;
import updatecore.UpdateCallbackStub;

public class UpdateCallback extends UpdateCallbackStub {

    public final Subscription callback;

    public final AppUpdateManager owner;

    public final TagLogger tracker;

    public UpdateCallback(AppUpdateManager owner, TagLogger tracker, Subscription callback) {
        this.owner = owner;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void onCompleteUpdate(Bundle result) throws RemoteException {
        this.owner.serviceConnection.release(this.callback);
        this.tracker.info("onCompleteUpdate");
    }

    @Override
    public void onRequestInfo(Bundle result) throws RemoteException {
        this.owner.serviceConnection.release(this.callback);
        this.tracker.info("onRequestInfo");
    }
}
