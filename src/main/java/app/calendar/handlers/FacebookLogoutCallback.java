/*
 * Graph request callback that logs the user out of the Facebook LoginManager when the request
 * completes, whether or not the response holds an error.
 */
package app.calendar.handlers;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

public final class FacebookLogoutCallback implements GraphRequest.Callback {

    public FacebookLogoutCallback() {}

    @Override
    public void onCompleted(GraphResponse response) {
        LoginManager.getInstance().logOut();
    }
}
