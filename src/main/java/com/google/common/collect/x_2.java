/*
 * Abstract immutable base backed by a map from keys to immutable value collections, with its total
 * size D passed in separately. b rejects null before deferring to the parent, a returns the map,
 * and f returns the map's key set. clear and two hook methods throw when called. The nested b_2
 * looks up the C and D fields by name once and wraps each in a t0_2.
 */
package com.google.common.collect;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class x_2<K, V> extends g_2<K, V> implements Serializable {
    public final transient ImmutableMap<K, ? extends ImmutableCollection<V>> C;
    public final transient int D;

    private static final long serialVersionUID = 0L;

    public x_2(ImmutableMap<K, ? extends ImmutableCollection<V>> map, int i) {
        this.C = map;
        D = i;
    }

    @Override
    public final boolean b(Object o) {
        // Null short-circuits to false, so super.b is never asked about null.
        return o != null && super.b(o);
    }

    @Override
    public final Map<K, Collection<V>> c() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final Set<K> d() {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Map a() {
        return C;
    }

    public final ImmutableSet<K> f() {
        return C.keySet();
    }

    @Override
    public final int size() {
        // D comes straight from the constructor; nothing here checks it against the contents of C.
        return D;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator e() {
        return new w_2(this);
    }

    public static class Builder<K, V> {
        public final j_2 a = new j_2<>();
    }

    // Reflective handles on the C and D fields, looked up by name.
    public static final class b_2 {

        public static final t0_2<x_2> a;
        public static final t0_2<x_2> b;
        static {
            try {
                // The names must match the C and D declarations; a missing field fails class
                // initialization with an AssertionError wrapping the lookup error.
                t0_2<x_2> fieldSerializer = new t0_2<x_2>(x_2.class.getDeclaredField("C"));

                a = fieldSerializer;

                fieldSerializer = new t0_2<x_2>(x_2.class.getDeclaredField("D"));
                b = fieldSerializer;
            } catch (NoSuchFieldException e) {
                throw new AssertionError(e);
            }
        }
    }
}
