package unnamed

/** An action button of an order card or of the order details, handled by OrderActionDelegate. */
sealed class OrderAction {
    data object CompanyState : OrderAction()
    data object Archive : OrderAction()
    data object Unarchive : OrderAction()
    data object Toggle : OrderAction()
    data object AddReview : OrderAction()
    data object CompanyInfo : OrderAction()
    data object Contact : OrderAction()
    data object DeliveryTracking : OrderAction()
    data object OrderAnalytics : OrderAction()
    data object MarkViewed : OrderAction()
    data object ReviewInfo : OrderAction()
    data object Reorder : OrderAction()
    data object ActionsState : OrderAction()
}
