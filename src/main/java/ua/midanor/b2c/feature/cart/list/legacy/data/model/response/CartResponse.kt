package ua.midanor.b2c.feature.cart.list.legacy.data.model.response

import kotlinx.serialization.Serializable

/** Answer of the calls that change the cart (add, remove, change quantity): the new cart under `cart`. */
@Serializable
data class CartResponse(
    val cart: CartDataModel,
)
