package unnamed

/** An action a buyer can take on an order, as the order's action buttons offer it. */
sealed class OrderActionType {
    object Pay : OrderActionType()
    object Archive : OrderActionType()
    object Unarchive : OrderActionType()
    object Cancel : OrderActionType()
    object Chat : OrderActionType()
    object Complain : OrderActionType()
    object Contacts : OrderActionType()
    object CopyOrderNumber : OrderActionType()
    object CopyTrackingNumber : OrderActionType()
    object AddCompanyReview : OrderActionType()
    object ShowCompanyReview : OrderActionType()
    object RepeatOrder : OrderActionType()
    object More : OrderActionType()
}
