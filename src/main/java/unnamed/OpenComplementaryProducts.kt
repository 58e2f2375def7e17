package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect

/** The products that go with a seller's cart (the cart's products, the row's products). */
data class OpenComplementaryProducts(val companyId: Int, val productIds: List<Long>, val products: List<Long>) : CartListEffect
