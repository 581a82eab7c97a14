/*
 * Handles the three outcomes of a Facebook login for LoginActivity and toggles its progress
 * layout. In b(), it builds a request through p3.a0_2.n.i with the access token and a
 * FacebookProfileCallback, sets the fields parameter to name, email, gender and birthday, and runs
 * d() on it. It then marks the session as logged in. a() and c() only hide the progress layout,
 * and c() also logs the error.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.java.activity.LoginActivity;

import app.ui.MandirAdapter;

public final class FacebookLoginCallback implements p3.o_2 {
    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    public void b(Object o) {
        n4.o_2 loginResult = (n4.o_2) o;
        this.activity.binding.progressLayout.setVisibility(View.VISIBLE);
        Log.d("a", "checkWhereBro success: ");
        LoginActivity loginActivity = this.activity;
        p3.a_2 accessToken = loginResult.a;
        Log.d("a", "handleFacebookAccessToken:" + accessToken);

        Log.d("a", "checkWhereBro check: ");
        // The profile callback gets the whole login result as well as the activity, because it
        // later reads data.a.E from it to build the photo URL.
        p3.a0_2 request = p3.a0_2.n.i(loginResult.a, new FacebookProfileCallback(loginActivity, loginResult));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "last_name,first_name,email,name,gender,birthday");
        request.d = parameters;
        request.d();
        // Both session flags and the reload flag are set as soon as request.d() returns. They do
        // not wait for the profile callback's outcome.
        loginActivity.sessionManager.setLoggedIn();
        loginActivity.sessionManager.setFacebookLoggedIn();
        MandirAdapter.isPendingReload = false;
    }

    public void a() {
        this.activity.binding.progressLayout.setVisibility(View.GONE);
    }

    public void c(p3.q facebookError) {
        this.activity.binding.progressLayout.setVisibility(View.GONE);
        Log.d("a", "checkWhereBro failed: " + facebookError.toString());
        Log.e("a", "facebookError: " + facebookError.getLocalizedMessage());
    }
}
