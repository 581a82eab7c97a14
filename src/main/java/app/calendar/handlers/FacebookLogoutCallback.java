package app.calendar.handlers;

import com.facebook.login.LoginManager;

public final class FacebookLogoutCallback implements w3.a0_2.b_2 {

    public FacebookLogoutCallback() {}

    /**
     * Runs LoginManager.b().e() whatever the permissions response contains.
     */
    @Override
    public void a(w3.e0_2 response) {
        LoginManager.b().e();
    }
}
