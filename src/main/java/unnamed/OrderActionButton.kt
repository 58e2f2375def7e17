package unnamed

/** One action button of an order: what it does and its label (OrderActionButtonMapper builds it). */
data class OrderActionButton(val type: OrderActionType, val text: String)
