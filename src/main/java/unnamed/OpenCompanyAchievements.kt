package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
/** A seller's achievements (rating, reviews, orders done, badges). */
data class OpenCompanyAchievements(
    val companyId: Int,
    val companyName: String?,
    val rating: Float?,
    val reviewsCount: Int,
    val completedOrdersCount: Int,
    val positiveReviewsPercent: Int,
    val responseTime: String?,
    val badges: List<String>,
    val companyScreenSource: CompanyScreenSource,
    val listViewedSource: ListViewedSource,
) : CartListEffect
