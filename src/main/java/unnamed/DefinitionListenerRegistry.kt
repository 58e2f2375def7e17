package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class DefinitionListenerRegistry {
    private val definitions = DefinitionStore()

    fun remove(definition: Definition, obj: Any?) {
        // Returns early when nothing is stored for the definition.
        val head = definitions.get(definition) as LockFreeLinkedListHead? ?: return
        // Walks the definition's node list; no work is done per node.
        var next = head.next as LockFreeLinkedListNode
        // The list is circular, so the walk ends back at head.
        while (next != head) {
            next = next.nextNode
        }
    }
}
