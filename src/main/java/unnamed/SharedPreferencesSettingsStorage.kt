/*
 * Keeps the app's key-value settings in one private shared-preferences file; every write goes
 * through apply, so it returns at once and is saved in the background.
 */
package unnamed

import android.content.Context

/** The app's key-value settings (SettingsStorage) kept in the app's shared preferences. */
class SharedPreferencesSettingsStorage(context: Context) : SettingsStorage {
    private val preferences = context.getSharedPreferences("settings_storage", Context.MODE_PRIVATE)

    /**
     * contains tells a stored value from none, so a stored 0 comes back as 0 and a missing key as
     * null.
     */
    override fun getLong(key: String): Long? = if (preferences.contains(key)) preferences.getLong(key, 0L) else null

    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun remove(key: String) = preferences.edit().remove(key).apply()
}
