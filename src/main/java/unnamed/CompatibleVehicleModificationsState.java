/*
 * Immutable state holding a search string and two lists of modifications. No filtering happens
 * here, so keeping filteredModifications consistent with searchInput is up to whoever builds the
 * instance. It follows data-class conventions: copy always builds a new instance, copy$default
 * fills arguments left out from an existing instance according to a bitmask, and equals, hashCode
 * and toString cover all three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompatibleVehicleModificationsState {
    public final List filteredModifications;
    public final List initialModifications;
    public final String searchInput;

    public CompatibleVehicleModificationsState(String searchInput, List filteredModifications, List initialModifications) {
        Intrinsics.checkNotNullParameter(searchInput, "searchInput");
        Intrinsics.checkNotNullParameter(filteredModifications, "filteredModifications");
        Intrinsics.checkNotNullParameter(initialModifications, "initialModifications");
        // The lists are stored as given, so later changes a caller makes to the same list objects
        // show through this state.
        this.searchInput = searchInput;
        this.filteredModifications = filteredModifications;
        this.initialModifications = initialModifications;
    }

    /**
     * Bit 1 keeps searchInput, bit 2 keeps filteredModifications and bit 4 keeps
     * initialModifications from state. For example, mask 6 with a new search string changes only
     * searchInput. The marker argument is never read.
     */
    public static CompatibleVehicleModificationsState copy$default(CompatibleVehicleModificationsState state, String searchInput, List filteredModifications, List initialModifications, int mask, Object marker) {
        if ((mask & 1) != 0) {
            searchInput = state.searchInput;
        }
        if ((mask & 2) != 0) {
            filteredModifications = state.filteredModifications;
        }
        if ((mask & 4) != 0) {
            initialModifications = state.initialModifications;
        }
        return state.copy(searchInput, filteredModifications, initialModifications);
    }

    /**
     * Allocates a new instance even when every argument equals the current field, so comparisons
     * should use equals, not identity.
     */
    public final CompatibleVehicleModificationsState copy(String searchInput, List filteredModifications, List initialModifications) {
        Intrinsics.checkNotNullParameter(searchInput, "searchInput");
        Intrinsics.checkNotNullParameter(filteredModifications, "filteredModifications");
        Intrinsics.checkNotNullParameter(initialModifications, "initialModifications");
        return new CompatibleVehicleModificationsState(searchInput, filteredModifications, initialModifications);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompatibleVehicleModificationsState)) {
            return false;
        }
        CompatibleVehicleModificationsState c0 = (CompatibleVehicleModificationsState) other;
        // Intrinsics.areEqual defers to equals, so the lists compare element by element through
        // List.equals.
        if (!Intrinsics.areEqual(this.searchInput, c0.searchInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filteredModifications, c0.filteredModifications)) {
            return false;
        }
        return Intrinsics.areEqual(this.initialModifications, c0.initialModifications);
    }

    public int hashCode() {
        // Combines the fields as (s*31 + f)*31 + i, where s, f and i are the field hashes, and int
        // overflow wraps. No null guard is needed because both the constructor and copy check
        // every field.
        return (((this.searchInput.hashCode() * 31) + this.filteredModifications.hashCode()) * 31) + this.initialModifications.hashCode();
    }

    public String toString() {
        String str = this.searchInput;
        List list = this.filteredModifications;
        // Prints searchInput first and then both lists in full, so large lists produce long
        // strings.
        return "CompatibleVehicleModificationsState(searchInput=" + str + ", filteredModifications=" + list + ", initialModifications=" + this.initialModifications + ")";
    }
}
