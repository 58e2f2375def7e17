package unnamed

import android.app.Activity
import androidx.compose.ui.graphics.Color
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource

/** Where the company review form leads to. */
interface NavRouter {
    fun openCompanyScreen(activity: Activity, companyId: Int, source: CompanyScreenSource)

    fun openProductCard(activity: Activity, productId: Long)

    fun openRules(activity: Activity, url: String)

    fun openReviewView(activity: Activity, reviewId: Int, orderId: Int)

    fun openReviewEdit(activity: Activity, reviewId: Int, orderId: Int)

    fun openCatalog(activity: Activity)

    fun openSupport(activity: Activity)

    fun openProfileSettings(activity: Activity)

    /** The colour an order status is shown in. */
    fun statusColorOf(status: String): Color
}
