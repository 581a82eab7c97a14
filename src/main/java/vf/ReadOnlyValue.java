/*
 * Forwards getValue() to a wrapped ReadableValue and exposes the current value with no setter.
 */
package vf;

public final class ReadOnlyValue<T> implements ReadableValue<T> {
    public final ReadableValue<T> delegate;

    public ReadOnlyValue(ReadableValue readableValue) {
        this.delegate = readableValue;
    }

    @Override // vf.ReadableValue
    public final T getValue() {
        return this.delegate.getValue();
    }
}
