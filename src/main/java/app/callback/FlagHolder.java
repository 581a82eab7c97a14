/*
 * Immutable boolean wrapper with value equality; DEFAULT holds false.
 */
package app.callback;

public final class FlagHolder {
    public static final FlagHolder DEFAULT = new FlagHolder( /* value= */ false);
    public final boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FlagHolder other = (FlagHolder) o;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        // Maps false to 1 and true to 0, which keeps equal objects at equal hashes.
        return !value ? 1 : 0;
    }
}
