/*
 * Carries two ints and, when a is called, casts the listener to d6.w1_2.c_2 and passes both, in
 * order, to g0.
 */
package app.callback;

public final class IntPairListenerAdapter implements c8.n_2.a_2 {
    public final int state;
    public final int count;

    public IntPairListenerAdapter(int state, int count) {
        this.state = state;
        this.count = count;
    }

    @Override
    public final void a(Object listener) {
        ((d6.w1_2.c_2) listener).g0(state, count);
    }
}
