package evo.besida.util;

import org.json.JSONObject;

/**
 * Makes the user's text safe to stand inside a JSON string of a request. ParamModel writes each
 * value between quotes as it is, so quotes, backslashes and line breaks in the text must be
 * escaped first; a null text becomes empty.
 */
public final class EncodeHelper {
    private EncodeHelper() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        String quoted = JSONObject.quote(text);
        // quote() wraps the escaped text in quotes; ParamModel adds its own.
        return quoted.substring(1, quoted.length() - 1);
    }
}
