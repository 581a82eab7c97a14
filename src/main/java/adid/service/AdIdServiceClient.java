/*
 * Client side of a binder interface for an advertising-id service. Each method gets a request
 * stamped with the interface token from obtainRequest and sends it under a fixed transaction code
 * through transactAndRecycle. It then reads one value from the reply and recycles the reply. A
 * RemoteException from the transaction propagates to the caller.
 */
package adid.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceClient extends AdIdServiceProxy implements AdIdService {
    public AdIdServiceClient(IBinder binder) {
        super(binder);
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel request = obtainRequest();
        Parcel reply = transactAndRecycle(1, request);
        String advertisingId = reply.readString();
        reply.recycle();
        return advertisingId;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel request = obtainRequest();
        // Writes one int argument of 1 before sending. A nonzero int in the reply reads as true.
        request.writeInt(1);
        Parcel reply = transactAndRecycle(2, request);
        boolean isEnabled = reply.readInt() != 0;
        reply.recycle();
        return isEnabled;
    }

    @Override
    public final boolean resetAdvertisingId() throws RemoteException {
        Parcel request = obtainRequest();
        Parcel reply = transactAndRecycle(6, request);
        boolean stringValue = reply.readInt() != 0;
        reply.recycle();
        return stringValue;
    }
}
