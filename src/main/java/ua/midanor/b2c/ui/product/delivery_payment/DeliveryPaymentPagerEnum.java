package ua.midanor.b2c.ui.product.delivery_payment;

import ua.midanor.b2c.R;

/**
 * The pages of the delivery and payment pager, in order: delivery first, then payment.
 */
public enum DeliveryPaymentPagerEnum {
    DELIVERY(R.string.product_delivery_tab, R.layout.delivery_payment_page),
    PAYMENT(R.string.product_payment_tab, R.layout.delivery_payment_page);

    private final int titleResId;
    private final int layoutResId;

    DeliveryPaymentPagerEnum(int titleResId, int layoutResId) {
        this.titleResId = titleResId;
        this.layoutResId = layoutResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
