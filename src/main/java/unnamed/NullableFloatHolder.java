/*
 * Holds one Float that may be null; clear resets it to null.
 */
package unnamed;

public final class NullableFloatHolder {
    public Float value;

    public final Float getValue() {
        return this.value;
    }

    public final void setValue(Float f) {
        this.value = f;
    }

    public final void clear() {
        this.value = null;
    }
}
