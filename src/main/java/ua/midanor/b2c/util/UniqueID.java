/*
 * Gives this installation a lasting id: the first call makes a random UUID and keeps it in private
 * preferences, and later calls return the stored one.
 */
package ua.midanor.b2c.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id for this installation, made once and kept in the app's preferences.
 */
public class UniqueID {

    private static final String PREFS_NAME = "unique_id";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Synchronized so that two first calls cannot each store a different id.
     */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
