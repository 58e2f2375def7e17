/*
 * Packs two booleans into a bit mask (first is bit 0, second is bit 1) and passes it to
 * FlagsUtils.normalize; for example true and false give 1 before normalizing.
 */
package unnamed;

public abstract class BooleanFlags {
    public static final int combineFlags(boolean firstFlag, boolean secondFlag) {
        return FlagsUtils.normalize((firstFlag ? 1 : 0) | (secondFlag ? 2 : 0));
    }
}
