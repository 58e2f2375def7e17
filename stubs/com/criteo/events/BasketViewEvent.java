// Stand-in for Criteo's BasketViewEvent (not served): the basket's products and currency.
package com.criteo.events;

import com.criteo.events.product.BasketProduct;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class BasketViewEvent extends Event {

    private final List<BasketProduct> basketProducts = new ArrayList<>();
    private Currency currency;

    public void addBasketProduct(BasketProduct product) {
        basketProducts.add(product);
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public List<BasketProduct> getBasketProducts() {
        return basketProducts;
    }

    public Currency getCurrency() {
        return currency;
    }
}
