/*
 * Orders Comparable values by their own compareTo, using one shared comparator. compare casts both
 * arguments to Comparable, hands each to e_2.h together with its parameter name, and returns
 * first.compareTo(second). reversed returns the ReverseOrderComparator singleton, whose reversed
 * returns this one, so reversing twice yields the same instance. Every thenComparing variant
 * delegates to the j$ Comparator$_CC default helpers. Variants that take java.util.function
 * arguments convert them with the VivifiedWrapper converters first.
 */
package comparators;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.Function$VivifiedWrapper;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToDoubleFunction$VivifiedWrapper;
import j$.util.function.ToIntFunction;
import j$.util.function.ToIntFunction$VivifiedWrapper;
import j$.util.function.ToLongFunction;
import j$.util.function.ToLongFunction$VivifiedWrapper;

import java.util.Comparator;

import lb.e_2;

public final class NaturalOrderComparator implements Comparator, j$.util.Comparator {

    /**
     * It holds no state, so one instance serves all callers.
     */
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // The cast through raw Comparator is unchecked, and the result orders Comparable values
        // only.
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }

    @Override
    public final int compare(Object a, Object b) {
        // An argument that is not Comparable throws ClassCastException here, before e_2.h runs.
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        e_2.h(first, "a");
        e_2.h(second, "b");
        // Example: compare(2, 5) returns a negative number, so 2 sorts first.
        return first.compareTo(second);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        // The key comparison is consulted only when this order reports a tie.
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public final Comparator thenComparing(java.util.function.Function function) {
        // The platform function is wrapped into the j$ type so that the same helper applies.
        return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparing(java.util.function.Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function), comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public final Comparator thenComparingDouble(java.util.function.ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, ToDoubleFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public final Comparator thenComparingInt(java.util.function.ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, ToIntFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }

    @Override
    public final Comparator thenComparingLong(java.util.function.ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, ToLongFunction$VivifiedWrapper.convert(function));
    }
}
