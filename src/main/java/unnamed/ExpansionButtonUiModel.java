/*
 * Immutable UI model carrying one flag for whether a button is expanded, with equality and hashing
 * based only on that flag.
 */
package unnamed;

public final class ExpansionButtonUiModel {
    public final boolean expanded;

    public ExpansionButtonUiModel(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other classes compare unequal; two models with the same flag are equal.
        return (other instanceof ExpansionButtonUiModel) && this.expanded == ((ExpansionButtonUiModel) other).expanded;
    }

    public int hashCode() {
        return Boolean.hashCode(this.expanded);
    }

    public String toString() {
        return "ExpansionButtonUiModel(isExpanded=" + this.expanded + ")";
    }
}
