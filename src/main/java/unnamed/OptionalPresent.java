/*
 * Present case of an optional value: isPresent is always true and get returns the stored value.
 * Equality, hash and text all delegate to that value, so a null value makes them throw
 * NullPointerException.
 */
package unnamed;

public final class OptionalPresent extends OptionalBase {
    public final Object value;

    public OptionalPresent(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OptionalPresent)) {
            return false;
        }
        return this.value.equals(((OptionalPresent) obj).value);
    }

    @Override
    public final int hashCode() {
        return 1502476572 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value.toString() + ')';
    }
}
