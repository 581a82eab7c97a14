/*
 * Client for the SMS retriever service in Google Play services, built on c7.f with the fixed value
 * 126 passed up. It supplies the service's interface descriptor and start action and reports the
 * feature list from SmsRetrieverFeatures. Bound binders are turned into SmsRetrieverServiceProxy
 * handles.
 */
package auth.sms;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import b7.d_2;
import b7.j_2;
import c7.c_2;
import c7.f;

public final class SmsRetrieverApiClient extends f {

    public SmsRetrieverApiClient(Context context, Looper looper, c_2 settings, d_2 callbacks, j_2 failureListener) {
        super(context, looper, 126, settings, callbacks, failureListener);
    }

    @Override
    public final int f() {
        return 12451000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }

        // queryLocalInterface returns a local object only for a binder in the same process;
        // otherwise a fresh proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (queryLocalInterface instanceof SmsRetrieverServiceProxy) {
            return (SmsRetrieverServiceProxy) queryLocalInterface;
        }
        return new SmsRetrieverServiceProxy(iBinder);
    }

    @Override
    public final Feature[] r() {
        // Returns the shared static array itself.
        return SmsRetrieverFeatures.FEATURES;
    }

    /**
     * This descriptor must equal the one used in o() and the one the service attaches, or the
     * local-interface lookup finds nothing.
     */
    @Override
    public final String w() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final boolean z() {
        return true;
    }
}
