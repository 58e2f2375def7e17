/*
 * Holds a single string; textOf reads it back from a given instance.
 */
package unnamed;

public final class TextValue {
    public final String text;

    public TextValue(String str) {
        this.text = str;
    }

    public static String textOf(TextValue textValue) {
        return textValue.text;
    }
}
