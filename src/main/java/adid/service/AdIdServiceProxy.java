/*
 * Base for the binder proxy. It holds the remote IBinder and prepares request parcels stamped with
 * the service's interface token. It also runs a transaction that returns the reply parcel for a
 * subclass to read.
 */
package adid.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdIdServiceProxy implements IInterface
{
    public final IBinder binder;
    public AdIdServiceProxy(IBinder binder)
    {
        this.binder = binder;
    }


    @Override
    public final IBinder asBinder()
    {
        return binder;
    }

    public final Parcel obtainRequest()
    {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return request;
    }

    /**
     * The request is recycled on every path. The reply is recycled here only when a
     * RuntimeException is caught, including one that readException rethrows from the remote side.
     * Otherwise the caller must read and recycle it.
     */
    public final Parcel transactAndRecycle(int role, Parcel dataParcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(role, dataParcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            dataParcel.recycle();
        }
        return reply;
    }
}
