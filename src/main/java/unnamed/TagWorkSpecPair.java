/*
 * Immutable pairing of a non-null tag with a non-null work spec id, exposed through getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TagWorkSpecPair {

    public final String tag;
    public final String workSpecId;

    /**
     * There is no equals or hashCode override, so two pairs holding the same strings count as
     * distinct keys in hash-based collections.
     */
    public TagWorkSpecPair(String tag, String workSpecId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}
