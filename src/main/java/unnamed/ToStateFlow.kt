package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The flow as a state: it waits for the first value, then holds the latest one, each change told
 * once. It is shared in the caller's coroutine and ends with it.
 */
suspend fun <T> Flow<T>.toStateFlow(): StateFlow<T> = stateIn(CoroutineScope(currentCoroutineContext()))
