package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.Color
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.ui.main.MainActivity

/**
 * Where the company review form leads to. The company page is opened by its link on the shop's
 * site (the form that CompanyDeepLinkHandler reads), the rules in the browser; the other places
 * are screens of the main screen, which is brought back to the front.
 */
class CompanyReviewNavRouter(private val config: ApplicationConfig) : NavRouter {

    override fun openCompanyScreen(activity: Activity, companyId: Int, source: CompanyScreenSource) {
        view(activity, "https://${config.network.site.domain}/cs$companyId")
    }

    override fun openProductCard(activity: Activity, productId: Long) = openMain(activity)

    override fun openRules(activity: Activity, url: String) = view(activity, url)

    override fun openReviewView(activity: Activity, reviewId: Int, orderId: Int) = openMain(activity)

    override fun openReviewEdit(activity: Activity, reviewId: Int, orderId: Int) = openMain(activity)

    override fun openCatalog(activity: Activity) = openMain(activity)

    override fun openSupport(activity: Activity) = openMain(activity)

    override fun openProfileSettings(activity: Activity) = openMain(activity)

    /** Green for a finished order, red for a cancelled one, grey while it is under way. */
    override fun statusColorOf(status: String): Color = when (status.lowercase()) {
        "delivered", "closed", "done", "received" -> Color(0xFF2E7D32)
        "canceled", "cancelled", "rejected" -> Color(0xFFC62828)
        else -> Color(0xFF616161)
    }

    private fun view(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openMain(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
