package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect

/** The checkout of one seller's cart. */
data class OpenCheckout(val companyId: Int, val cartId: Int) : CartListEffect
