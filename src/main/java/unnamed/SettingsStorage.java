package unnamed;

/**
 * The app's key-value settings, as its callers read and write them: the popups' interaction
 * repositories (last-shown times, counters, flags), the cart's flags and the feature sources.
 * getLong gives null for a key that holds nothing.
 */
public interface SettingsStorage {
    Long getLong(String key);

    void putLong(String key, long value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    void remove(String key);

    /** The callers' default-argument form: bit 2 of the mask gives the default value false. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean getBoolean$default(SettingsStorage storage, String key, boolean defaultValue, int mask, Object marker) {
            if ((mask & 2) != 0) {
                defaultValue = false;
            }
            return storage.getBoolean(key, defaultValue);
        }
    }
}
