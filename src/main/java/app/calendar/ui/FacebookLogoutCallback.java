/*
 * When its response arrives, calls e() on LoginManager.b() and ignores the response.
 */
package app.calendar.ui;

import com.facebook.login.LoginManager;

public final class FacebookLogoutCallback implements p3.a0_2.b_2 {
    public void a(p3.e0_2 response) {
        LoginManager.b().e();
    }
}
