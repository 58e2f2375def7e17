/*
 * Holds a fixed int and returns a new IntProvidedValue carrying it on each create call, without
 * using the converter. Equality and hash depend only on the int.
 */
package unnamed;

public final class IntValueProvider implements ValueProvider {
    public final int value;

    public IntValueProvider(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IntValueProvider && ((IntValueProvider)obj).value == this.value;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself, so equal providers always hash equally.
        return this.value;
    }

    // Default-argument constructor: bit 0 of the mask selects the default value 0.
    public IntValueProvider(int value, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : value);
    }

    @Override
    public ProvidedValue create(TypeConverter converter) {
        return new IntProvidedValue(this.value);
    }
}
