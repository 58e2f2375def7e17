package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.library.analytics.event.param.WebViewSource
/** The delivery subscription's web page. */
data class OpenSubscriptionWebView(val source: WebViewSource) : CartListEffect
