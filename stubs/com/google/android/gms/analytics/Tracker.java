// Stand-in for Google Analytics' Tracker (Play services, not served): keeps every hit it is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    public void set(String key, String value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Sends a hit: the tracker's own fields, then the hit's. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        synchronized (hits) {
            hits.add(hit);
        }
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getSentHits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }
}
