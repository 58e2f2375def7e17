package unnamed

/** What happened to one order outside the list: it was archived or deleted. */
sealed class OrderMessage {
    data class Archived(val orderId: Int) : OrderMessage()

    data class Deleted(val orderId: Int) : OrderMessage()
}
