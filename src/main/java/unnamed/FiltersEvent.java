/*
 * Defines a family of filter-related events under one common interface. Two events carry no data
 * and are singletons. Their equals accepts any instance of the same class and their hashCode is a
 * fixed constant, so all instances compare and hash alike. Two abstract events leave their payload
 * to subclasses: a list of items with an enabled flag, and a page position.
 */
package unnamed;

import java.util.List;

public interface FiltersEvent {

    public static final class ClearAllFiltersRequested implements FiltersEvent {
        public static final ClearAllFiltersRequested INSTANCE = new ClearAllFiltersRequested();

        @Override
        public boolean equals(Object obj) {
            // The identity check is only a shortcut; both paths return true for any instance of
            // this class.
            if (this != obj) {
                if (!(obj instanceof ClearAllFiltersRequested)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -699842628;
        }

        @Override
        public String toString() {
            return "ClearAllFiltersRequested";
        }
    }

    public static abstract class FilterItemsChanged implements FiltersEvent {
        public abstract List getItems();

        public abstract boolean isEnabled();
    }

    public static abstract class PageChanged implements FiltersEvent {
        public abstract int getPosition();
    }

    public static final class UpdateWithCommentRequested implements FiltersEvent {
        public static final UpdateWithCommentRequested INSTANCE = new UpdateWithCommentRequested();

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof UpdateWithCommentRequested)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -952896589;
        }

        @Override
        public String toString() {
            return "UpdateWithCommentRequested";
        }
    }
}
