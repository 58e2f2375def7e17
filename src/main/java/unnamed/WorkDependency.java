/*
 * Immutable pair of two non-null string ids, a work spec id and a prerequisite id, exposed through
 * getters. It does not override equals, so two instances with the same ids are still different
 * objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public WorkDependency(String workSpecId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }

    public final String getPrerequisiteId() {
        return this.prerequisiteId;
    }

    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}
