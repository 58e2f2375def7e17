package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect

/** The help chat. */
object OpenHelpChat : CartListEffect
