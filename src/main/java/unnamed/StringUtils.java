package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small text helpers shared by the mappers: blank and null handling, cleaning text for display,
 * and the query parameters of an address.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text, or null when it is null or holds only white space. */
    @Nullable
    public static String nullIfBlank(@Nullable String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** The text, or "" for null. */
    @NonNull
    public static String orEmpty(@Nullable String text) {
        return text == null ? "" : text;
    }

    /** The value, or the default for null. */
    public static float orDefault(@Nullable Float value, float defaultValue) {
        return value == null ? defaultValue : value;
    }

    /** The characters as a string. */
    @NonNull
    public static String v(@NonNull char[] chars) {
        return new String(chars);
    }

    /**
     * Text for display: line breaks unified to "\n", runs of spaces and tabs within a line made
     * one space, and the ends trimmed.
     */
    @NonNull
    public static String normalize(@NonNull String text) {
        String unified = text.replace("\r\n", "\n").replace('\r', '\n');
        return unified.replaceAll("[ \\t]+", " ").replaceAll(" *\n *", "\n").trim();
    }

    /**
     * Text from the server made safe to show as plain text: markup tags removed, then normalized.
     * Null stays null.
     */
    @Nullable
    public static String sanitize(@Nullable String text) {
        if (text == null) return null;
        return normalize(text.replaceAll("<[^>]*>", ""));
    }

    /**
     * The query parameters of an address, decoded, in their order; the first value of a repeated
     * name wins. An address without a query gives an empty map.
     */
    @NonNull
    public static Map<String, String> queryParams(@Nullable String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) return params;
        int start = url.indexOf('?');
        if (start < 0) return params;
        int end = url.indexOf('#', start);
        String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!params.containsKey(name)) params.put(name, value);
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
