package ua.midanor.b2c.library.analytics.event.param;

/**
 * Where a call to a seller was started from.
 * getValue() is the name that the analytics targets receive.
 */
public enum CallSource {
    CALL_BUTTON("call_button"),
    ORDER_DETAILS("order_details"),
    ORDER_HISTORY("order_history");

    private final String value;

    CallSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
