package evo.besida.util;

import java.text.Normalizer;

/**
 * Prepares the user's text for a request: a null text becomes empty, and the text is put in
 * Unicode composed form (NFC), so that the same words always reach the server as the same
 * characters.
 */
public final class EncodeHelper {
    private EncodeHelper() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
