/*
 * Immutable value pairing a required name with a boolean flag; equality, hashing and text form all
 * use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        // A null name throws here, so name is never null and hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) other;
        return Intrinsics.areEqual(this.name, gateKeeper.name) && this.value == gateKeeper.value;
    }

    public int hashCode() {
        // The name's hash times 31, plus 1 when value is true and 0 when false; a name hashing to
        // 97 with value true gives 97 * 31 + 1 = 3008.
        int hashCode = this.name.hashCode() * 31;
        boolean value = this.value;
        int i = value ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    public String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}
