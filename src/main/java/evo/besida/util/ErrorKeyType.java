/*
 * Maps an error key string to a constant, ignoring case, and falls back to UNKNOWN.
 */
package evo.besida.util;

public enum ErrorKeyType {
    UNKNOWN,
    MESSAGE_STOP_WORDS;

    public ErrorKeyType getType(String type){
        ErrorKeyType sType;
        try {
            // Any exception, including one from an unmatched name, gives UNKNOWN.
            sType = valueOf(type.toUpperCase());
        } catch (Exception e){
            sType = UNKNOWN;
        }
        return sType;
    }
}
