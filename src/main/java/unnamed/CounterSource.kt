package unnamed

import kotlinx.coroutines.flow.Flow

/** The notification centre's unread counts as they change (see [CounterValue]). */
interface CounterSource {
    fun getCounterFlow(): Flow<CounterValue>

    /** The orders tab's count. */
    fun getFirstCountFlow(): Flow<Int>

    /** The promo tab's count. */
    fun getSecondCountFlow(): Flow<Int>
}

/** What keeps a value that can be marked stale, to be fetched again. */
interface Invalidatable {
    fun invalidate()
}

/** A source of the notification centre's state (the counters), as AppModules2 hands it to the centre. */
interface StateSource

/** What refreshes the notification centre's data (the counters), as AppModules2 hands it to the centre. */
interface Refreshable
