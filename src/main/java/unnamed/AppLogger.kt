package unnamed

import android.content.Context

/** The app-wide logger; it reads the build's [AppConfig] once the app has it. */
class AppLogger private constructor() {
    var config: AppConfig? = null
        private set

    fun setConfig(config: AppConfig) {
        this.config = config
    }

    companion object {
        @Volatile
        private var instance: AppLogger? = null

        @JvmStatic
        fun getInstance(context: Context): AppLogger =
            instance ?: synchronized(this) { instance ?: AppLogger().also { instance = it } }
    }
}
