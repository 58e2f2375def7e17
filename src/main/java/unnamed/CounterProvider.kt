package unnamed

/** The orders' and notifications' counters: [invalidate] marks them stale, so they are fetched again. */
interface CounterProvider {
    fun invalidate()
}
