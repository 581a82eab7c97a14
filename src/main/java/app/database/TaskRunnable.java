/*
 * Runnable that computes a value from a ResultSource and passes it to the callback's b(). Any
 * Exception thrown by compute() or by b() is handed to a() instead.
 */
package app.database;

import e8.j_2;

public final class TaskRunnable implements Runnable {
    public final j_2 callback;
    public final ResultSource source;

    public TaskRunnable(ResultSource source, j_2 callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultSource source = this.source;
        j_2 callback = this.callback;
        try {
            // A throw inside b() is also caught, so a() can be called after b() has already
            // started.
            callback.b(source.compute());
        } catch (Exception exception) {
            callback.a(exception);
        }
    }
}
