/*
 * Immutable value holding a full and a short project name, both rejected at construction if null,
 * with equality, hashing and string form all derived from the two names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationName {
    public final String projectName;
    public final String shortProjectName;

    /**
     * Each null argument fails the Intrinsics parameter check before any field is set, so both
     * fields are non-null for the life of the object.
     */
    public ApplicationName(String projectName, String shortProjectName) {
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(shortProjectName, "shortProjectName");
        this.projectName = projectName;
        this.shortProjectName = shortProjectName;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final String getShortProjectName() {
        return this.shortProjectName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            boolean result;
            if (obj instanceof ApplicationName) {
                ApplicationName other = (ApplicationName)obj;
                if (Intrinsics.areEqual(this.projectName, other.projectName)) {
                    if (Intrinsics.areEqual(this.shortProjectName, other.shortProjectName)) {
                        result = true;
                        return result;
                    }
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public int hashCode() {
        int projectHash = this.projectName.hashCode();
        // Uses the usual 31-based combination, so the hash changes if either name does; for
        // example name hashes 1 and 2 give 1 * 31 + 2 = 33. Neither field can be null here because
        // the constructor rejects null.
        return projectHash * 31 + this.shortProjectName.hashCode();
    }

    @Override
    public String toString() {
        return "ApplicationName(projectName=" + this.projectName + ", shortProjectName=" + this.shortProjectName + ")";
    }
}
