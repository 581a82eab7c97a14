/*
 * Wraps an iterable with the default function and, on each iteration, returns a b0 built from a
 * fresh source iterator and that function.
 */
package com.google.common.collect;

import java.util.Iterator;

import function.Function;
import functions.Functions;

public final class z_2 extends o_2<Object> {
    public final Iterable z;
    public final Function A;

    public z_2(Iterable iterable) {
        Function defaultFunction = Functions.DEFAULT;
        this.z = iterable;
        this.A = defaultFunction;
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterator iterator = this.z.iterator();
        Function function = this.A;
        // getClass acts as a null check, throwing NullPointerException before b0 is built if the
        // function is null.
        function.getClass();
        return new b0(iterator, function);
    }
}
