package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * A store's (StateHolder2's) states and events as flows, for view models. Each collection observes
 * the store until it ends.
 */
object StoreFlows {

    /** The store's state now, then each new state (a slow collector gets the latest). */
    @JvmStatic
    fun <S> states(store: StateHolder2<*, S, *>): Flow<S> = callbackFlow {
        val handle = store.observeState { trySend(it) }
        awaitClose { handle.dispose() }
    }.buffer(Channel.CONFLATED)

    /** Each event the store sends while this is collected, in order; none is replayed. */
    @JvmStatic
    fun <L> labels(store: StateHolder2<*, *, L>): Flow<L> = callbackFlow {
        val handle = store.observeEvents { trySend(it) }
        awaitClose { handle.dispose() }
    }.buffer(Channel.UNLIMITED)
}
