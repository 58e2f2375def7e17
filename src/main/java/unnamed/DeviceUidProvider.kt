package unnamed

import android.content.Context
import java.util.UUID

/** This installation's id: made at its first use and kept in the app's preferences. */
class DeviceUidProvider(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @Synchronized
    fun deviceUid(): String =
        preferences.getString(KEY, null) ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY, it).apply() }

    private companion object {
        const val PREFERENCES = "device_uid"
        const val KEY = "device_uid"
    }
}
