/*
 * Marker type with one shown variant, Default: a singleton whose equals matches any Default
 * instance and whose toString is its name.
 */
package unnamed;

public interface Preset {

    public static final class Default implements Preset {
        public static final Default INSTANCE = new Default();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Default)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every Default instance hashes alike, in line with equals
            // treating all Default objects as equal.
            return 737208629;
        }

        @Override
        public String toString() {
            return "Default";
        }
    }
}
