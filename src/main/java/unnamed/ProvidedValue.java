/*
 * Holds one provided value for a key in one of three forms: a flag marking it constant, a value
 * holder, or a raw value. It also carries whether overriding is allowed and a one-shot active
 * flag. resolveValue picks among the forms in a fixed order, markConsumed switches the entry
 * inactive, and needsValueHolder combines the form with the override flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.KotlinNothingValueException;

public final class ProvidedValue {

    public final ProvidedKey key;
    public final ProvidedValueHolder valueHolder;
    public final Object rawValue;
    public final boolean canOverride;
    public final boolean isConstant;
    public final ProvidedScope scope;
    public final Function1 provider;
    /**
     * Starts true and is cleared only by markConsumed; nothing here sets it back.
     */
    public boolean consumeOnce;

    public ProvidedValue(ProvidedKey key, Object rawValue, boolean isConstant, ProvidedScope scope, ProvidedValueHolder providedValueHolder, Function1 provider, boolean canOverride) {
        this.key = key;
        this.isConstant = isConstant;
        this.scope = scope;
        this.valueHolder = providedValueHolder;
        this.provider = provider;
        this.canOverride = canOverride;
        this.rawValue = rawValue;
        this.consumeOnce = true;
    }

    public final boolean isActive() {
        return this.consumeOnce;
    }

    public final ProvidedKey getKey() {
        return this.key;
    }

    public final Function1 getProvider() {
        return this.provider;
    }

    /**
     * The checks run in order: a constant gives null, then a holder's value, then a non-null raw
     * value. With none of these, runtimeError is raised, and the throw keeps the method from
     * returning normally.
     */
    public final Object resolveValue() {
        if (this.isConstant) {
            return null;
        }
        ProvidedValueHolder providedValueHolder = this.valueHolder;
        if (providedValueHolder != null) {
            return providedValueHolder.getValue();
        }
        Object value = this.rawValue;
        if (value != null) {
            return value;
        }
        ComposerKt.runtimeError("Unexpected form of a provided value");
        throw new KotlinNothingValueException();
    }

    public final ProvidedScope getScope() {
        return this.scope;
    }

    public final ProvidedValueHolder getValueHolder() {
        return this.valueHolder;
    }

    public final Object getRawValue() {
        return this.rawValue;
    }

    /**
     * Returns this so the call can be chained.
     */
    public final ProvidedValue markConsumed() {
        this.consumeOnce = false;
        return this;
    }

    public final boolean canOverrideValue() {
        return this.canOverride;
    }

    public final boolean needsValueHolder() {
        // True for a constant or a non-null raw value, but never when overriding is allowed. A
        // constant with canOverride false gives true; the same with canOverride true gives false.
        return (this.isConstant || getRawValue() != null) && !this.canOverride;
    }
}
