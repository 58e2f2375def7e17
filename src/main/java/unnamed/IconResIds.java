/*
 * Holds one Android resource id, set in the static initializer.
 */
package unnamed;

/**
 * Android resource identifiers.
 */
public abstract class IconResIds {

    public static final int ICON;

    static {
        ICON = 2131361845;
    }
}
