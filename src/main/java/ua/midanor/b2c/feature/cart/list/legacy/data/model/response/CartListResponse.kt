package ua.midanor.b2c.feature.cart.list.legacy.data.model.response

import kotlinx.serialization.Serializable

/** Answer of the carts list call: the cart under `data`. */
@Serializable
data class CartListResponse(
    val data: CartDataModel,
)
