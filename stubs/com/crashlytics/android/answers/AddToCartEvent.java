// Stand-in for Crashlytics Answers' AddToCartEvent (not served).
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class AddToCartEvent extends AnswersEvent<AddToCartEvent> {

    /**
     * Keeps the price as given; Answers stores it in micros.
     */
    public AddToCartEvent putItemPrice(BigDecimal price) {
        return put("itemPrice", price);
    }

    public AddToCartEvent putCurrency(Currency currency) {
        return put("currency", currency.getCurrencyCode());
    }

    public AddToCartEvent putItemName(String name) {
        return put("itemName", name);
    }

    public AddToCartEvent putItemId(String id) {
        return put("itemId", id);
    }
}
