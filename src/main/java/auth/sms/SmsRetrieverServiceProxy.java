/*
 * Minimal handle returned by SmsRetrieverApiClient.o(). It keeps the service binder and its
 * descriptor, returns the binder from asBinder and defines no service calls of its own.
 */
package auth.sms;

import android.os.IBinder;
import android.os.IInterface;

public final class SmsRetrieverServiceProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public SmsRetrieverServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
