package unnamed

/** How the app was built: a debuggable build logs what release builds keep quiet. */
data class AppConfig(val isDebug: Boolean)
