package unnamed

/**
 * An action button of an order card or of the order details, handled by OrderActionDelegate; its
 * type is the button OrderActionButtonMapper labels (null: never a button).
 */
sealed class OrderAction(val type: OrderActionType?) {
    data object CompanyState : OrderAction(OrderActionType.Contacts)
    data object Archive : OrderAction(OrderActionType.Archive)
    data object Unarchive : OrderAction(OrderActionType.Unarchive)
    data object Toggle : OrderAction(OrderActionType.Cancel)
    data object AddReview : OrderAction(OrderActionType.AddCompanyReview)
    data object CompanyInfo : OrderAction(OrderActionType.Complain)
    data object Contact : OrderAction(OrderActionType.Chat)
    data object DeliveryTracking : OrderAction(OrderActionType.CopyTrackingNumber)
    data object OrderAnalytics : OrderAction(OrderActionType.CopyOrderNumber)
    data object MarkViewed : OrderAction(null)
    data object ReviewInfo : OrderAction(OrderActionType.ShowCompanyReview)
    data object Reorder : OrderAction(OrderActionType.RepeatOrder)
    data object ActionsState : OrderAction(null)

    companion object {
        /** The action whose button has this type. */
        fun of(type: OrderActionType): OrderAction? =
            listOf(CompanyState, Archive, Unarchive, Toggle, AddReview, CompanyInfo, Contact, DeliveryTracking, OrderAnalytics, ReviewInfo, Reorder)
                .firstOrNull { it.type == type }
    }
}
