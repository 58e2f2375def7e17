package unnamed

/** The status line of a seller's part of the cart (a warning, a note, a hidden-price note, a subscription condition). */
sealed class ItemStatus {
    /** The sum was changed: the old sum, the warning and its description. */
    data class ItemStatusWarning(val oldSum: Float, val description: String?, val text: String) : ItemStatus()

    /** What is left to reach a threshold. */
    data class ItemStatusInfo(val remainingSum: Float, val text: String) : ItemStatus()

    data class ItemStatusHidden(val text: String) : ItemStatus()

    /** The delivery subscription's condition for this cart. */
    sealed class ItemStatusGroup : ItemStatus() {
        /** The subscription needs an order of at least this sum. */
        data class ItemStatusNotice(val minPrice: String) : ItemStatusGroup()

        /** The subscription's parts this cart gets. */
        data class ItemStatusBundle(
            val components: List<ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionDetailedComponentDomainModel>,
        ) : ItemStatusGroup()
    }
}

/** A seller's extra note to its part of the cart. */
data class ItemDiscount(val text: String)
