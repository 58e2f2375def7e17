/*
 * Holds one shared ToggleState built with false, and getDefault returns that same instance.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final ToggleState DEFAULT = new ToggleState(false);

    public static final ToggleState getDefault() {
        return DEFAULT;
    }
}
