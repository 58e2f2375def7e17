/*
 * Four view updates, each carrying a single boolean: activation, expansion, loader and pinned
 * saving message visibility. Each is a small value class. equals requires the same class and the
 * same flag, hashCode is the flag's Boolean.hashCode, and toString names the class and its field.
 * Two updates are therefore equal only when both type and flag match.
 */
package unnamed;

public interface ViewStateUpdate extends ViewUpdate {

    /**
     * Carries the activated flag; two instances with the same flag count as equal and hash alike.
     */
    public static final class ActivationStateUpdated implements ViewStateUpdate {
        public final boolean isActivated;

        public ActivationStateUpdated(boolean isActivated) {
            this.isActivated = isActivated;
        }

        public final boolean isActivated() {
            return this.isActivated;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActivationStateUpdated)) {
                return false;
            }
            // Because of the type check above, an ExpansionStateUpdated with the same flag is
            // never equal to this.
            return this.isActivated == ((ActivationStateUpdated) obj).isActivated;
        }

        @Override
        public int hashCode() {
            // The hash is 1231 for true and 1237 for false, the same values the sibling classes
            // produce. Different update types can collide in hash while remaining unequal.
            return Boolean.hashCode(this.isActivated);
        }

        @Override
        public String toString() {
            return "ActivationStateUpdated(isActivated=" + this.isActivated + ")";
        }
    }

    /**
     * Carries the expanded flag with the same value semantics as the activation update.
     */
    public static final class ExpansionStateUpdated implements ViewStateUpdate {
        public final boolean isExpanded;

        public ExpansionStateUpdated(boolean isExpanded) {
            this.isExpanded = isExpanded;
        }

        public final boolean isExpanded() {
            return this.isExpanded;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpansionStateUpdated)) {
                return false;
            }
            // Equality ignores identity and compares only the flag, e.g. two separate
            // ExpansionStateUpdated(true) instances are equal.
            return this.isExpanded == ((ExpansionStateUpdated) obj).isExpanded;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isExpanded);
        }

        @Override
        public String toString() {
            return "ExpansionStateUpdated(isExpanded=" + this.isExpanded + ")";
        }
    }

    /**
     * Carries the loading flag; LoaderStateUpdated(true) prints as
     * LoaderStateUpdated(isLoading=true).
     */
    public static final class LoaderStateUpdated implements ViewStateUpdate {
        public final boolean isLoading;

        public LoaderStateUpdated(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoaderStateUpdated)) {
                return false;
            }
            // Only another loader update with the same flag is equal.
            return this.isLoading == ((LoaderStateUpdated) obj).isLoading;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        @Override
        public String toString() {
            return "LoaderStateUpdated(isLoading=" + this.isLoading + ")";
        }
    }

    /**
     * Carries whether the pinned saving message is visible, with the same equality and hashing
     * pattern as its siblings.
     */
    public static final class PinnedSavingMessageVisibilityUpdated implements ViewStateUpdate {
        public final boolean isVisible;

        public PinnedSavingMessageVisibilityUpdated(boolean isVisible) {
            this.isVisible = isVisible;
        }

        public final boolean isVisible() {
            return this.isVisible;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinnedSavingMessageVisibilityUpdated)) {
                return false;
            }
            // A false update and a true update are never equal, even though both belong to this
            // class.
            return this.isVisible == ((PinnedSavingMessageVisibilityUpdated) obj).isVisible;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isVisible);
        }

        @Override
        public String toString() {
            return "PinnedSavingMessageVisibilityUpdated(isVisible=" + this.isVisible + ")";
        }
    }
}
