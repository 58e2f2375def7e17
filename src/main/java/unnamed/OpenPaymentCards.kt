package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner
/** The saved payment cards, to take the banner's subscription with one. */
data class OpenPaymentCards(val banner: SubscriptionPromoBanner) : CartListEffect
