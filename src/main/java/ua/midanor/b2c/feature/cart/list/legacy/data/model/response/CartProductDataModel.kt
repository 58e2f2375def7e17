package ua.midanor.b2c.feature.cart.list.legacy.data.model.response

import kotlinx.serialization.Serializable

/** A product line of the cart. wholesalePrices holds rows of [quantity, price]. */
@Serializable
data class CartProductDataModel(
    val id: Int,
    val categoryId: Long = 0,
    val count: String? = null,
    val measureUnit: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val isAvailable: Boolean = true,
    val searchName: String? = null,
    val url: String? = null,
    val measure: String? = null,
    val wholesalePrices: Array<Array<String>>? = null,
    @get:JvmName("hasGift")
    val hasGift: Boolean = false,
    val group: String? = null,
)
