// Stand-in for Google Analytics' ecommerce ProductAction (Play services, not served).
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {

    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_PURCHASE = "purchase";
    public static final String ACTION_REMOVE = "remove";

    private final Map<String, String> map = new HashMap<>();

    public ProductAction(String action) {
        map.put("&pa", action);
    }

    public ProductAction setTransactionId(String id) {
        map.put("&ti", id);
        return this;
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        map.put("&ta", affiliation);
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        map.put("&tr", Double.toString(revenue));
        return this;
    }

    public Map<String, String> toMap() {
        return new HashMap<>(map);
    }
}
