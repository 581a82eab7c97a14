/*
 * Optional boolean that serializes into a Bundle: hasValue tells whether a value was given, and
 * value holds it.
 */
package app.callback;

import android.os.Bundle;

import java.util.Arrays;

public final class BundledFlags extends BundleableBase {
    public final boolean hasValue;
    public final boolean value;

    public BundledFlags(boolean value) {
        this.hasValue = true;
        this.value = value;
    }

    /**
     * This form is unequal to BundledFlags(false) because hasValue differs.
     */
    public BundledFlags() {
        this.hasValue = false;
        this.value = false;
    }

    /**
     * Keys are the field number written in base 36, so fields 0, 1 and 2 become "0", "1" and "2",
     * and field 10 would become "a".
     */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Field 0 always holds 0, while fields 1 and 2 carry hasValue and value.
        bundle.putInt(keyForField(0), 0);
        bundle.putBoolean(keyForField(1), this.hasValue);
        bundle.putBoolean(keyForField(2), this.value);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BundledFlags)) {
            return false;
        }
        BundledFlags other = (BundledFlags) o;
        return this.value == other.value && this.hasValue == other.hasValue;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.hasValue, this.value});
    }
}
