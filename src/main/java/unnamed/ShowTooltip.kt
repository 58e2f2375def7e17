package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect

/** A tooltip with its text. */
data class ShowTooltip(val text: String) : CartListEffect
