package app.calendar.handlers;

import android.os.Bundle;
import android.view.View;

import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

/**
 * Login result handler: onSuccess starts the profile fetch, while onCancel and onError only hide
 * the progress bar.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
   public final LoginActivity activity;

   public FacebookLoginCallback(LoginActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void onSuccess(LoginResult loginRes) {

        activity.binding.progressBar.setVisibility(View.VISIBLE);

        GraphRequest permissionRequest = GraphRequest.newMeRequest(loginRes.getAccessToken(), new FacebookProfileCallback(activity, loginRes));
        Bundle permissionParam = new Bundle();
        permissionParam.putString("fields", "last_name,first_name,email,name,gender,birthday");
        // Fields must be attached before executeAsync() runs. The session is then marked logged in
        // whatever the profile reply holds.
        permissionRequest.setParameters(permissionParam);
        permissionRequest.executeAsync();

        activity.sessionManager.setLoggedIn();
        activity.sessionManager.setFacebookLoggedIn();
    }

    @Override
    public final void onCancel() {

        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onError(FacebookException exception) {

        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
