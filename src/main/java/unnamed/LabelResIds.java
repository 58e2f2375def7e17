/*
 * Holds one Android resource id, set in the static initializer.
 */
package unnamed;

/**
 * Android resource identifiers.
 */
public abstract class LabelResIds {

    public static final int TITLE;

    static {
        TITLE = 2131888003;
    }
}
