/*
 * Represents an undefined value: falsy, NaN as a number, the text "undefined", with UNDEFINED as
 * its prototype and no callable members.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ModuleValue {

    @Override
    public ModuleValue getPrototype() {
        return ModuleValue.UNDEFINED;
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    public boolean equals(Object other) {
        return other == this || (other instanceof UndefinedValue);
    }

    @Override
    public int hashCode() {
        // Hashes by class, so all instances, which are equal by type, share one hash.
        return UndefinedValue.class.hashCode();
    }

    @Override
    public Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public String toStringValue() {
        return "undefined";
    }

    @Override
    public Iterator keyIterator() {
        // Returns null, not an empty iterator, so callers iterating keys need a null check.
        return null;
    }

    @Override
    public ModuleValue callMember(String propertyName, ModuleContext moduleContext, List arguments) {
        // Every member call throws, naming the requested property.
        throw new IllegalStateException(String.format("Undefined has no function %s", propertyName));
    }
}
