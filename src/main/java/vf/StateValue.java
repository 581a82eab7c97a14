/*
 * Holds one value for concurrent readers and writers: reads go through the volatile _state and
 * writes happen under the object's lock. subscriberCount works as an even/odd counter where odd
 * means a setValue() is running. An overlapping setter only adds 2 and returns, so the first
 * setter loops until the counter stops changing.
 */
package vf;

import p8.h0_2;

public final class StateValue<T> extends android.support.v4.media.a_2 implements MutableValue<T> {
    private volatile Object _state;
    public int subscriberCount;

    public StateValue(Object initialValue) {
        this._state = initialValue;
    }

    @Override // vf.ReadableValue
    public final T getValue() {
        // null is stored as ec.a_2.E and turned back into null here.
        h0_2 none = ec.a_2.E;
        Object state = this._state;
        return state == none ? null : (T) state;
    }

    @Override // vf.MutableValue
    public final void setValue(T value) {
        if (value == null) {
            value = (T) ec.a_2.E;
        }
        int sequence;
        synchronized (this) {
            // When lb.e_2.a returns true for the old and new state, nothing is stored and the
            // counter is left alone.
            if (lb.e_2.a(this._state, value)) {
                return;
            }
            this._state = value;
            sequence = this.subscriberCount;
            // Example: counter 0 becomes 1, the loop finds 1 and sets 2; if another setter made it
            // 3 in between, the loop takes 3 and sets 4.
            if (sequence % 2 != 0) {
                this.subscriberCount = sequence + 2;
                return;
            }
            sequence++;
            this.subscriberCount = sequence;
        }
        // Retry until no other update changed the counter in between
        while (true) {
            synchronized (this) {
                int current = this.subscriberCount;
                if (current == sequence) {
                    this.subscriberCount = sequence + 1;
                    return;
                }
                sequence = current;
            }
        }
    }
}
