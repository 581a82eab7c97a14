/*
 * Extends ReadableValue with setValue, so holders can replace the value as well as read it.
 */
package vf;

public interface MutableValue<T> extends ReadableValue<T> {
    void setValue(T value);
}
