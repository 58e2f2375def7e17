/*
 * A FlowCollector that passes each value, the given context, values computed once from that
 * context, and a block that emits to downstream into AR.c.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * This is computed once, at construction, and reused on every emit.
     */
    private val contextElements = mD5.g(context)
    private val collectBlock: suspend (T) -> Unit = { value -> downstream.emit(value) }

    // Emits the value downstream within [context].
    override suspend fun emit(value: T) {
        AR.c(context, value, contextElements, collectBlock)
    }
}
