/*
 * Builds an IdleController for the given app object, then registers an AuthForegroundListener; the
 * controller is assigned first so that listener can reach it.
 */
package app.auth2;

import android.app.Application;
import android.content.Context;

public final class AuthInitializer {
    public final IdleController controller;

    public AuthInitializer(ec.e_2 app) {
        app.a();
        Context context = app.a;
        this.controller = new IdleController(app);
        j9.b_2.b((Application) context.getApplicationContext());
        j9.b_2.D.a(new AuthForegroundListener(this));
    }
}
