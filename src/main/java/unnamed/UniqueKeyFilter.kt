package unnamed

/** Lets each item through the first time its key (given by [keyOf]) is seen, and refuses it after. */
class UniqueKeyFilter<T, K>(private val keyOf: (T) -> K) {
    private val seen = HashSet<K>()

    fun accept(item: T): Boolean = synchronized(seen) { seen.add(keyOf(item)) }
}
