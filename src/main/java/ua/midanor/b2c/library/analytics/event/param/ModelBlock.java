package ua.midanor.b2c.library.analytics.event.param;

/**
 * The block of the product card that an analytics event comes from.
 * getValue() is the name that the analytics targets receive.
 */
public enum ModelBlock {
    PRODUCT_PRICE_BUYBOX("product_price_buybox");

    private final String value;

    ModelBlock(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
