/*
 * Task-completion callback that calls finish() on the wrapped request every time, without
 * inspecting the task or its outcome.
 */
package app.database;

import e8.i_2;

public final class CompletionCallback implements e8.d_2 {
    public final ServiceBinding.Request callback;

    public CompletionCallback(ServiceBinding.Request callback) {
        this.callback = callback;
    }

    @Override // e8.d_2
    public final void c(i_2 task) {
        this.callback.finish();
    }
}
