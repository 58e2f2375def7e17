// Stand-in for Firebase Remote Config (not served): values live in memory; a key with no value
// reads as "", as with the real library's defaults.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The in-app defaults (the library's older form): a key reads its default until a fetched value replaces it. */
    public void setDefaults(Map<String, Object> defaults) {
        synchronized (values) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value != null ? value : "";
        }
    }
}
