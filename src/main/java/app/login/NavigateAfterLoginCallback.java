/*
 * Runs with a Context after login and opens the next screen based on qc.h_2.n checks of
 * AppSession.loginSource. "notes" leads to NotesActivity, and "mandir" to MainActivity with
 * fragToLoad set to "MandirFragment". Any other source opens plain MainActivity. Afterwards the
 * activity from the fragment's n0() is finished.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;

import common.AppSession;
import ic.f;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateAfterLoginCallback extends Lambda implements Function1 {

    public final VerifyPhoneFragment fragment;

    @Override
    public final Object invoke(Object object) {
        Context context = (Context)object;
        f.e(context, "$this$checkIfFragmentAttached");
        if (qc.h_2.n(AppSession.loginSource, "notes")) {
            Intent intent = new Intent(context, NotesActivity.class);
            Log.d("TAG", "goToNextActivity: login from notes");
            // FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(67108864);
            context.startActivity(intent);
        } else {
            Intent intent;
            if (qc.h_2.n(AppSession.loginSource, "mandir")) {
                Log.d("TAG", "goToNextActivity: login from mandir");
                intent = new Intent(context, MainActivity.class);
                String mandirString = "MandirFragment";
                intent.putExtra("fragToLoad", mandirString);
            } else {
                intent = new Intent(context, MainActivity.class);
            }
            // 67108864 is the same FLAG_ACTIVITY_CLEAR_TOP used in the notes branch.
            intent.setFlags(67108864);
            context.startActivity(intent);
        }

        fragment.n0().finish();
        // Returns Unit because Kotlin's Function1 contract needs an Object result.
        return Unit.INSTANCE;
    }

    public NavigateAfterLoginCallback(VerifyPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
