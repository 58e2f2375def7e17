package unnamed

/**
 * Each popup's settings under its type or key: how often it may show (days between two showings),
 * how long after the request it shows, and its priority among the pending popups.
 */
interface PopupSettingsRepository {
    fun getDisplayCount(type: String): Int
    fun getCooldownMillis(type: String): Long
    fun getPriority(type: String): Int
    fun getDelay(key: String): Long
    fun getDaysLimit(key: String): Int
}
