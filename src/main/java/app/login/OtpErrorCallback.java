/*
 * Shared stateless lambda that shows a short toast asking the user to resend the OTP in the given
 * Context. GenerateOtpResponseListener passes INSTANCE to runIfAttached when OTP generation fails
 * or its reply has missing fields.
 */
package app.login;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpErrorCallback extends Lambda implements Function1 {

    public static final OtpErrorCallback INSTANCE = new OtpErrorCallback();

    public OtpErrorCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Context context = (Context)object;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        Context context2 = context;
        CharSequence charSequence = "Error occured! Please resend the OTP";
        // 0 is Toast.LENGTH_SHORT.
        int n = 0;
        Toast toast = Toast.makeText(context2, charSequence, n);
        toast.show();
        return Unit.INSTANCE;
    }
}
