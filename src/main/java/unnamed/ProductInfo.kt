package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus

/**
 * The product that the product details screen shows, as its repository loads it: whether it can be
 * bought, its category and seller, its favourite and cart status with the count in the cart, and
 * its wholesale tiers (a discount from a minimum count on).
 */
data class ProductInfo(
    val id: Long,
    val isAvailable: Boolean,
    val category: Category,
    val company: Company,
    val favoriteStatus: CoreProductFavoriteStatus,
    val basketStatus: CoreProductBasketStatus,
    val basketCount: Int? = null,
    val basketWholesaleDiscount: Double? = null,
    val wholesalePrices: List<WholesalePrice>? = null,
) {
    data class Category(val id: Int)

    data class Company(val id: Long, val favoriteStatus: CoreProductFavoriteStatus)

    data class WholesalePrice(val minCount: Int, val discount: Double)
}
