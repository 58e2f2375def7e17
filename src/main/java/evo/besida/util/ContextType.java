/*
 * Lists the kinds of context and the lowercase string each is sent as, read through getType().
 */
package evo.besida.util;

public enum  ContextType {
    COMPANY ("company"),
    PRODUCT ("product"),
    OPINION ("opinion"),
    ORDER ("order");

    private String mValue;

    ContextType(String type) {
        mValue = type;
    }

    public String getType() {
        return mValue;
    }
}
