package ua.midanor.b2c.feature.cart.list.legacy.data.model.response

import kotlinx.serialization.Serializable

/** The cart as the server sends it: one entry per seller, and the delivery subscription banner. */
@Serializable
data class CartDataModel(
    val companies: List<CartItemDataModel>? = null,
    val promoBanner: PromoBannerDataModel? = null,
    val isOverflow: Boolean = false,
) {
    @Serializable
    data class PromoBannerDataModel(
        val info: PromoBannerInfoDataModel? = null,
        val components: List<PromoComponentDataModel>? = null,
    )

    /** status is "paid" or "promo" for a banner that shows. */
    @Serializable
    data class PromoBannerInfoDataModel(
        val status: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val description: String? = null,
        val price: Double = 0.0,
        val note: String? = null,
        val linkText: String? = null,
        val linkUrl: String? = null,
    )

    @Serializable
    data class PromoComponentDataModel(
        val id: String? = null,
        val shortName: String? = null,
        val fullName: String? = null,
        val free: Boolean? = null,
        val priceLabel: String? = null,
    )
}
