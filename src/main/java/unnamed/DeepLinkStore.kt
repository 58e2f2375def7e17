package unnamed

/** Keeps the raw address of the last link that opened the app, UTM marks included. */
class DeepLinkStore(private val memoryCache: MemoryCache) {
    fun store(url: String) {
        memoryCache.put(KEY, url)
    }

    companion object {
        const val KEY = "deep_link"
    }
}
