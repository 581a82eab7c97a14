/*
 * Holds one untyped value that each interface method casts when used: f treats it as an n_2 and
 * calls s on its a field, while zza_3 treats it as a tb.c_2, passes its result to ec.a_2.H and
 * returns that result.
 */
package app.libinfo;

import com.razorpay.m_2;
import com.razorpay.n_2;

import java.util.HashMap;
import java.util.HashSet;

public final class SharedStore implements tb.c_2, m_2 {
    /**
     * volatile, so a write from one thread is visible to reads from other threads.
     */
    public static volatile SharedStore instance = null;
    public Object value;

    /**
     * Mode 1 creates an empty HashMap, mode 2 leaves value null, and any other mode creates an
     * empty HashSet.
     */
    public SharedStore(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                value = new HashSet<>();
                return;
            }
            return;
        }
        value = new HashMap<>();
    }

    public SharedStore(Object value) {
        super();
        this.value = value;
    }

    @Override  // com.razorpay.m_2
    public final void b() {
    }

    @Override  // com.razorpay.m_2
    public final void f() {
        ((n_2) this.value).a.s();
    }

    @Override  // tb.c_2
    public final Object zza_3() {
        Object result = ((tb.c_2) this.value).zza_3();
        ec.a_2.H(result);
        return result;
    }
}
