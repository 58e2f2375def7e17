package ua.midanor.b2c.library.analytics.event.param;

/**
 * Where a payment through the app's own payment service was started from.
 * getValue() is the name that the analytics targets receive.
 */
public enum PrompayPaymentSource {
    ORDER_DETAILS("order_details"),
    ORDER_HISTORY("order_history"),
    CHAT("chat"),
    CHAT_BOT("chat_bot"),
    THANK_U_PAGE("thank_u_page"),
    DEEP_LINK("deep_link"),
    PUSH("push"),
    NOTIFICATIONS_CENTER("notifications_center"),
    MAIN_SCREEN("main_screen");

    private final String value;

    PrompayPaymentSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
