package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
/** A seller's page (its products, unless isProductsTab is false), opened from the cart. */
data class OpenCompany(val companyId: Int, val source: CompanyScreenSource, val isProductsTab: Boolean = true) : CartListEffect
