/*
 * Marks screen states. Init is the one starting state here; it has no fields and is shared as
 * INSTANCE.
 */
package unnamed;

public interface ViewState {
    public static final class Init implements ViewState {
        public static final Init INSTANCE = new Init();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Init counts as equal to any other, so a separately built Init still matches
            // INSTANCE.
            return other instanceof Init;
        }

        @Override
        public int hashCode() {
            // Returns a fixed hash, which matches equals because every Init is equal to every
            // other.
            return 1061295407;
        }

        @Override
        public String toString() {
            return "Init";
        }
    }
}
