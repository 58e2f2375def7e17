package ua.midanor.b2c.data;

/**
 * Small helpers for the Java side of the data layer.
 */
public class JavaUtils {

    /**
     * Joins the items with the separator; a null array gives "".
     */
    public static String arrayToString(String[] items, String separator) {
        if (items == null) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) builder.append(separator);
            builder.append(items[i]);
        }
        return builder.toString();
    }
}
