// Stand-in for Crashlytics Answers' StartCheckoutEvent (not served).
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class StartCheckoutEvent extends AnswersEvent<StartCheckoutEvent> {

    /**
     * Keeps the total as given; Answers stores it in micros.
     */
    public StartCheckoutEvent putTotalPrice(BigDecimal price) {
        return put("totalPrice", price);
    }

    public StartCheckoutEvent putCurrency(Currency currency) {
        return put("currency", currency.getCurrencyCode());
    }

    public StartCheckoutEvent putItemCount(int count) {
        return put("itemCount", count);
    }
}
