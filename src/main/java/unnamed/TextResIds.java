/*
 * Holds four Android resource ids as ints; because they are set in a static block, they are not
 * compile-time constants and are read at run time.
 */
package unnamed;

/**
 * Android resource identifiers.
 */
public abstract class TextResIds {

    public static final int TITLE_TEXT;

    public static final int SUBTITLE_TEXT;

    public static final int BUTTON_TEXT;

    public static final int HINT_TEXT;

    static {
        TITLE_TEXT = 2131951622;
        SUBTITLE_TEXT = 2131952276;
        BUTTON_TEXT = 2131952288;
        HINT_TEXT = 2131952289;
    }
}
