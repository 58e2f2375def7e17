/*
 * Gives every FlagBase subclass an isEnabled that always returns false.
 */
package unnamed;

public abstract class DefaultFlagBase extends FlagBase {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
