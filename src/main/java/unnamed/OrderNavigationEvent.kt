package unnamed

/** Where an order's action takes its screen: the order went to the archive or came back from it. */
sealed class OrderNavigationEvent {
    data class Archived(val orderId: Int) : OrderNavigationEvent()

    data class Unarchived(val orderId: Int) : OrderNavigationEvent()
}
