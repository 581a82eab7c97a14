/*
 * Executor singleton that hands every runnable to a handler object built on the main looper,
 * through that object's post method.
 */
package app.auth2;

import android.os.Looper;

import da.n4_2;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    public final n4_2 handler = new n4_2(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
