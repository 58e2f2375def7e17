// Stand-in for Google Analytics' ecommerce Product (Play services, not served).
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {

    private final Map<String, String> map = new HashMap<>();

    public Product setId(String id) {
        map.put("id", id);
        return this;
    }

    public Product setName(String name) {
        map.put("nm", name);
        return this;
    }

    public Product setCategory(String category) {
        map.put("ca", category);
        return this;
    }

    public Product setPrice(double price) {
        map.put("pr", Double.toString(price));
        return this;
    }

    public Product setQuantity(int quantity) {
        map.put("qt", Integer.toString(quantity));
        return this;
    }

    public Map<String, String> toMap() {
        return new HashMap<>(map);
    }
}
