/*
 * Abstract Binder base on the AdIdService side, with code fixed at 0.
 */
package adid.service;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdIdServiceStub extends Binder implements AdIdService, IInterface
{
    public static final int code;

    static
    {
        code = 0;
    }

}
