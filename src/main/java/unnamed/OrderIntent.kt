package unnamed

/** What the user did with one order; OrderActionDelegate turns each into events and calls. */
sealed class OrderIntent {
    data class Action(val action: OrderAction) : OrderIntent()
    data class Rate(val rating: Int?) : OrderIntent()
    data object ReviewInfo : OrderIntent()
    data object DeliveryTracking : OrderIntent()
    data object OrderAnalytics : OrderIntent()
    data object Reorder : OrderIntent()
    data object MarkViewed : OrderIntent()
    data object ActionsState : OrderIntent()
    data object ContactInfo : OrderIntent()
    data object PriceInfo : OrderIntent()

    companion object {
        const val TYPE: Int = 0
    }
}
