/*
 * Defines list actions as stateless singleton classes implementing ListAction. Each class equals
 * any instance of itself and returns a fixed hash code, so its INSTANCE constant can be compared
 * or used as a map key. toString returns the class's simple name.
 */
package unnamed;

public interface ListAction {

    /**
     * Carries no data; the type alone identifies the action.
     */
    public static final class EmptyListActionClicked implements ListAction {
        public static final EmptyListActionClicked INSTANCE = new EmptyListActionClicked();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof EmptyListActionClicked;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps the type-only equals consistent.
            return 1616654681;
        }

        @Override
        public String toString() {
            return "EmptyListActionClicked";
        }
    }

    /**
     * Stateless like the other actions; any instance equals INSTANCE.
     */
    public static final class RatingInfoClicked implements ListAction {
        public static final RatingInfoClicked INSTANCE = new RatingInfoClicked();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof RatingInfoClicked;
        }

        @Override
        public int hashCode() {
            return -645872695;
        }

        @Override
        public String toString() {
            return "RatingInfoClicked";
        }
    }

    /**
     * Stateless; equality and hashing depend only on the type.
     */
    public static final class ReloadRequested implements ListAction {
        public static final ReloadRequested INSTANCE = new ReloadRequested();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ReloadRequested;
        }

        @Override
        public int hashCode() {
            return 474566434;
        }

        @Override
        public String toString() {
            return "ReloadRequested";
        }
    }
}
