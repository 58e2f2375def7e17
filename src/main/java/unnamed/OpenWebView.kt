package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect

/** A web page. */
data class OpenWebView(val url: String) : CartListEffect
