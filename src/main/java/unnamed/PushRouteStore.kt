package unnamed

import android.content.Intent

/** Keeps the intent of the last push that opened the app, for the screens that read its route later. */
class PushRouteStore(private val memoryCache: MemoryCache) {
    fun save(intent: Intent) {
        memoryCache.put(KEY, Intent(intent))
    }

    companion object {
        const val KEY = "push_route_intent"
    }
}
