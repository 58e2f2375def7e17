// Stand-in for Criteo's BasketProduct (not served).
package com.criteo.events.product;

public class BasketProduct extends Product {

    private final int quantity;

    public BasketProduct(String productId, double price, int quantity) {
        super(productId, price);
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }
}
