/*
 * Forwards a boolean callback to the owning AuthInitializer: a true flag cancels any pending idle
 * runnable on its IdleController's handler.
 */
package app.auth2;

import java.util.Objects;

public final class AuthForegroundListener implements j9.b_2.a_2 {
    public final AuthInitializer initializer;

    @Override
    public final void a(boolean z) {
        // On false only null checks run, so an already posted idle runnable is left in place.
        if (z) {
            Objects.requireNonNull(this.initializer);
            IdleController idleController = this.initializer.controller;
            idleController.handler.removeCallbacks(idleController.idleRunnable);
            return;
        }
        Objects.requireNonNull(this.initializer);
        Objects.requireNonNull(this.initializer);
    }

    public AuthForegroundListener(AuthInitializer authInitializer) {
        this.initializer = authInitializer;
    }
}
