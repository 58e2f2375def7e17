package unnamed

/**
 * A screen's list of items (ui models) as its state holds it: a copy of the list it is made
 * from, so later changes to that list don't reach it. Two are equal when their items are.
 */
class MessageList(items: List<Any?>) : List<Any?> by items.toList() {

    override fun equals(other: Any?): Boolean =
        other is List<*> && other.size == size && other.indices.all { other[it] == this[it] }

    override fun hashCode(): Int = fold(1) { hash, item -> 31 * hash + item.hashCode() }

    override fun toString(): String = joinToString(prefix = "[", postfix = "]")
}

fun List<*>.toMessageList(): MessageList = MessageList(this)

fun emptyMessageList(): MessageList = MessageList(emptyList())
