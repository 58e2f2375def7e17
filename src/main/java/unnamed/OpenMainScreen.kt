package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect

/** The main screen (go shopping). */
object OpenMainScreen : CartListEffect
