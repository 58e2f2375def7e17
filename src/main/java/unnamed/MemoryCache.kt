package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Values the app keeps for the life of the process under string keys (flags such as
 * "is_push_processed", the cached UTM marks, counters). A key with no value reads as the given
 * default, or null.
 */
class MemoryCache {

    private val values = ConcurrentHashMap<String, Any>()

    operator fun get(key: String): Any? = values[key]

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T = (values[key] as T?) ?: defaultValue

    fun put(key: String, value: Any) {
        values[key] = value
    }

    operator fun set(key: String, value: Any) {
        put(key, value)
    }

    fun remove(key: String) {
        values.remove(key)
    }
}
