/*
 * Receives the SMS retriever result callback in this process. It registers under the callback
 * descriptor. For transaction 1 it reads an optional Status and settles the completer: b(null)
 * when status.B() is true, otherwise a(...) with an ApiException wrapping the Status.
 */
package auth.sms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import e8.j_2;
import auth.sms.e_2;

public class SmsRetrieverCallbackStub extends Binder implements IInterface {

    public SmsRetrieverCallbackStub() {
        super();
        // attachInterface makes queryLocalInterface with this descriptor return this object to
        // in-process callers.
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION, and codes above it are system transactions
        // that the base Binder handles first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Application codes require the caller to have written the matching interface token;
            // enforceInterface throws SecurityException otherwise.
            data.enforceInterface(getInterfaceDescriptor());
        }

        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            // touches the parcel helper's static state before reading
            int unused = e_2.a;
            // A leading int of 0 marks a null Status; any other value means a Status follows in
            // the parcel.
            Status status = data.readInt() == 0 ? null : creator.createFromParcel(data);
            // The cast requires the runtime object to be a SmsRetrieverCallbackImpl.
            j_2 completer = ((SmsRetrieverCallbackImpl) this).completer;
            if (status.B()) {
                completer.b(null);
            } else {
                completer.a(new ApiException(status));
            }
            return true;
        }

        // Unknown codes return false so Binder reports them as unhandled.
        return false;
    }
}
