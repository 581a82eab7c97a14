/*
 * Handles the get-my-profile reply. When the data list has an entry, the first profile's name and
 * email are saved in the session manager and the session is marked logged in and saved. It then
 * clears MandirAdapter.isPendingReload and posts DelayedTask(fragment, 1) one second later. An
 * empty or missing list resets attemptCount and shows a toast.
 */
package app.login;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.DataProfile;
import com.elnevo.hindicalender.kotlin.datamodel.GetMyProfileResponse;

import app.ui.MandirAdapter;
import app.tasks.DelayedTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * get-profile-response listener<br>
 */
public final class GetProfileResponseListener implements Response.Listener {

    public final VerifyPhoneFragment fragment;

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        VerifyPhoneFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Gson gson = new Gson();
        try {
            GetMyProfileResponse getMyProfileResponse = gson.fromJson(str.toString(), GetMyProfileResponse.class);
            // Only the first DataProfile is read; any further entries are ignored.
            if (getMyProfileResponse.getData() != null && !getMyProfileResponse.getData().isEmpty()) {
                fragment.getSessionManager().setUserName(((DataProfile) getMyProfileResponse.getData().get(0)).getName());
                fragment.getSessionManager().setUserEmail(((DataProfile) getMyProfileResponse.getData().get(0)).getEmail());

                fragment.getSessionManager().markLoggedIn();
                fragment.getSessionManager().saveProfileState();

                MandirAdapter.isPendingReload = false;

                // new Handler() binds to the looper of the thread delivering the response
                // (Volley's main-thread delivery by default), so the task runs on that thread
                // after 1000 ms.
                new Handler().postDelayed(new DelayedTask(fragment, 1), 1000L);
            } else {
                // Resetting attemptCount to 0 lets OtpSubmitClickListener act again, since it only
                // works when the count is 0.
                fragment.attemptCount = 0;
                // The guard avoids requireActivity, which throws once the fragment is detached.
                if (fragment.isAdded() && fragment.getContext() != null) {
                    Toast toast = Toast.makeText(fragment.requireActivity(), "profile response null", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            Log.d("TAG", Intrinsics.stringPlus("Checking Generate OTP Json Object -> ", getMyProfileResponse));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public GetProfileResponseListener(VerifyPhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
