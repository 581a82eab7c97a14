/*
 * Carries one int and, when a is called, casts the listener to d6.w1_2.c_2 and calls S with it.
 */
package app.callback;

public final class IntListenerAdapter implements c8.n_2.a_2 {
    public final int state;

    public IntListenerAdapter(int playbackState) {
        this.state = playbackState;
    }

    @Override
    public final void a(Object listener) {
        ((d6.w1_2.c_2) listener).S(state);
    }
}
