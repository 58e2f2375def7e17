package unnamed

/**
 * One line of a seller's cart: the product, its quantity (as text, as the server sends it), the
 * smallest quantity it may be ordered in and the stock it may not exceed, its unit and wholesale prices, and whether it can be bought.
 */
data class CartProductModel @JvmOverloads constructor(
    val id: Int,
    val categoryId: Long,
    val quantity: String,
    val stock: Int,
    val isSelected: Boolean,
    val isFractionalQuantity: Boolean,
    val measureUnit: String?,
    val name: String?,
    val imageUrl: String?,
    val isAvailable: Boolean,
    val searchName: String?,
    val url: String?,
    val measure: String,
    val wholesaleTiers: List<WholesalePriceTier>,
    val hasGift: Boolean,
    val unavailableSubscriptionAdvantages: UnavailableSubscriptionAdvantagesDomainModel?,
    val group: String?,
    val giftIds: List<Long>,
    /** The line that stands in this one's place in the list, when the server gave one. */
    val replacement: CartProductModel?,
    val isDeleted: Boolean = false,
    /** The product's id (the cart line's id is cartItemId). */
    // the newer cart keys its lines by product: a line's id is its product's id unless given
    val productId: Long = id.toLong(),
    /** A hint the server gives on the line, shown as a tooltip; null: none. */
    val tooltip: String? = null,
) {
    /** The cart line's id, under the name the cart's requests use. */
    val cartItemId: Int get() = id

    /** The smallest quantity that may be ordered (the product's measure), as the cart's checks compare it with the stock. */
    val quantityText: String get() = measure

    /** The line's quantity as the cart's checks compare it with the stock and the wholesale thresholds. */
    val priceText: String get() = quantity

    val isUnavailable: Boolean get() = !isAvailable

    /** The smallest quantity that may be ordered, from the product's measure; null when it isn't a number. */
    val minQuantity: Float? get() = measure.toFloatOrNull()

    /** The line as the list shows it. */
    val item: CartProductModel get() = replacement ?: this

    /** Sold by weight: its quantity may have a fraction. */
    val isWeighted: Boolean get() = isFractionalQuantity

    /** The quantity the seller has, in the form a quantity is sent in. */
    val availableQuantity: String get() = NumberFormatter.formatDouble(stock.toDouble())
}

/** A wholesale price: from threshold items up, one item costs price. */
data class WholesalePriceTier @JvmOverloads constructor(val threshold: Double, val price: String, val title: String? = null)
