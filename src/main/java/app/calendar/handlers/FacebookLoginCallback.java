package app.calendar.handlers;

import android.os.Bundle;
import android.view.View;

import com.elnevo.hindicalender.java.activity.LoginActivity;

/**
 * Login result handler: a() starts the profile fetch, while b() and c() only hide the progress
 * overlay.
 */
public final class FacebookLoginCallback implements w3.o_2 {
   public final LoginActivity activity;

   public FacebookLoginCallback(LoginActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void a(Object o) {
        com.facebook.login.x_2 loginRes = (com.facebook.login.x_2) o;

        activity.binding.progressLayout.setVisibility(View.VISIBLE);

        w3.a0_2 permissionRequest = w3.a0_2.n.i(loginRes.a, new FacebookProfileCallback(activity, loginRes));
        Bundle permissionParam = new Bundle();
        permissionParam.putString("fields", "last_name,first_name,email,name,gender,birthday");
        // Fields must be attached before d() runs. The session is then marked logged in whatever
        // the profile reply holds.
        permissionRequest.d = permissionParam;
        permissionRequest.d();

        activity.sessionManager.setLoggedIn();
        activity.sessionManager.setFacebookLoggedIn();
    }

    @Override
    public final void b() {

        activity.binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void c(w3.q_2 exception) {

        activity.binding.progressLayout.setVisibility(View.GONE);
    }
}
