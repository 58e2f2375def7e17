package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect

/** The help pages. */
object OpenHelpPage : CartListEffect
