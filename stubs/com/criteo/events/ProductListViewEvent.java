// Stand-in for Criteo's ProductListViewEvent (not served): the products of a viewed list.
package com.criteo.events;

import com.criteo.events.product.Product;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class ProductListViewEvent extends Event {

    private final List<Product> products;
    private Currency currency;

    public ProductListViewEvent(List<Product> products) {
        this.products = new ArrayList<>(products);
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Currency getCurrency() {
        return currency;
    }
}
