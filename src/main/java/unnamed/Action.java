/*
 * Base type for screen actions, with one singleton variant, Refresh, that carries no data.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Action {


    public Action() {
    }

    public Action(DefaultConstructorMarker this_constructor_marker) {
        this();
    }

    public static final class Refresh extends Action {

        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }

        /**
         * Every Refresh equals every other, so a separately built instance still matches INSTANCE;
         * to stay consistent, hashCode returns a fixed constant.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Refresh)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return -936753402;
        }

        @Override
        public String toString() {
            return "Refresh";
        }
    }
}
