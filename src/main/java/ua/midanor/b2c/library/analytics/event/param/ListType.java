package ua.midanor.b2c.library.analytics.event.param;

/**
 * The kind of product list that an event comes from.
 * getValue() is the name that the analytics targets receive.
 */
public enum ListType {
    LISTING("listing"),
    PRODUCT_BLOCK("product_block");

    private final String value;

    ListType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
