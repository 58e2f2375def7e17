package ua.midanor.b2c.feature.cart.list.legacy.mvi

import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner
import unnamed.Analytics
import unnamed.BasketCompanyDomainModel
import unnamed.CartListMapper2
import unnamed.CartProductModel
import unnamed.HorizontalProductBlock
import unnamed.findProduct

// What the cart list view model (CartListLegacyViewModel) reads off a seller's cart, maps hints
// with and tells analytics.

/** The row of products that go with this seller's cart. */
val BasketCompanyDomainModel.horizontalBlock: HorizontalProductBlock? get() = complementaryProductsBlock

val BasketCompanyDomainModel.productIds: List<Long> get() = items.map { it.productId }

/** The seller's hint on the cart: the carts that the program loads (the older cart calls) give none. */
val BasketCompanyDomainModel.tooltip: String? get() = null

/** The seller's achievements: the carts that the program loads (the older cart calls) give none. */
val BasketCompanyDomainModel.achievements: CompanyAchievements? get() = null

/** The seller's cart with other lines or another complementary products row. */
fun BasketCompanyDomainModel.copy(
    items: List<CartProductModel> = this.items,
    horizontalBlock: HorizontalProductBlock? = this.complementaryProductsBlock,
): BasketCompanyDomainModel = BasketCompanyDomainModel.`copy$default`(
    this, 0, 0, null, null, null, false, items, null, null, false, null, null, horizontalBlock, false, 0x3fff and 64.inv() and 4096.inv(), null,
)

/** A seller's achievements as its page shows them. */
data class CompanyAchievements(
    val rating: Float?,
    val reviewsCount: Int,
    val completedOrdersCount: Int,
    val positiveReviewsPercent: Int,
    val responseTime: String?,
    val badges: List<String>,
)

/** A hint's text as its tooltip shows it. */
fun CartListMapper2.mapTooltip(tooltip: String): String = tooltip.trim()

/** One analytics event of the cart list: its name and what it reports. */
data class CartListAnalyticsEvent(val name: String, val params: Map<String, Any?> = emptyMap())

private fun Analytics.cartEvent(name: String, vararg params: Pair<String, Any?>) = track(CartListAnalyticsEvent(name, mapOf(*params)))

private fun LegacyCartListState.itemsCount() = basket?.items.orEmpty().sumOf { it.items.size }

fun Analytics.basketApplied(state: LegacyCartListState) = cartEvent("cart_applied", "items" to state.itemsCount())

fun Analytics.screenOpened(state: LegacyCartListState) =
    cartEvent("cart_opened", "source" to state.payload.source, "items" to state.itemsCount())

fun Analytics.screenClosed() = cartEvent("cart_closed")

fun Analytics.logError(error: Throwable) = cartEvent("cart_error", "error" to error.javaClass.simpleName)

fun Analytics.quantityChanged(cart: BasketCompanyDomainModel, product: CartProductModel) =
    cartEvent("cart_quantity_changed", "company_id" to cart.companyId, "product_id" to product.productId, "quantity" to product.quantity)

fun Analytics.quantitySelected(state: LegacyCartListState, event: CartListIntent.WholesalePriceClicked) =
    cartEvent("cart_quantity_selected", "cart_item_id" to event.cartItemId, "quantity" to event.quantity, "list_uid" to state.listUid)

fun Analytics.productClicked(cart: BasketCompanyDomainModel, product: CartProductModel) =
    cartEvent("cart_product_clicked", "company_id" to cart.companyId, "product_id" to product.productId)

fun Analytics.productsShown(event: CartListIntent.CartWatched, state: LegacyCartListState) =
    cartEvent("cart_products_shown", "cart_id" to event.cartId, "list_uid" to state.listUid)

fun Analytics.removeProductClicked(state: LegacyCartListState, event: CartListIntent.RemoveProductClicked) =
    cartEvent("cart_product_removed", "cart_item_id" to event.cartItemId, "product_id" to state.basket?.items?.findProduct(event.cartItemId)?.productId)

fun Analytics.merchantOtherProductsClicked(cart: BasketCompanyDomainModel) = cartEvent("cart_company_products_clicked", "company_id" to cart.companyId)

fun Analytics.companyClicked(cart: BasketCompanyDomainModel) = cartEvent("cart_company_clicked", "company_id" to cart.companyId)

fun Analytics.overflowShown() = cartEvent("cart_overflow_shown")

fun Analytics.favoritesClicked() = cartEvent("cart_favorites_clicked")

fun Analytics.goShoppingClicked() = cartEvent("cart_go_shopping_clicked")

fun Analytics.subscriptionBannerClicked(banner: SubscriptionPromoBanner) =
    cartEvent("cart_subscription_banner_clicked", "type" to banner.type, "expanded" to !banner.isExpanded)

fun Analytics.subscriptionBannerAction(banner: SubscriptionPromoBanner, isVisible: Boolean) =
    cartEvent("cart_subscription_banner_action", "type" to banner.type, "conditions" to isVisible)
