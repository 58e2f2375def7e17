package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import ua.midanor.b2c.Router
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.library.analytics.event.param.WebViewSource

/**
 * Opens the cabinet menu's entries. An entry whose screen is not in the app yet (its part brings
 * it) opens nothing.
 */
class CabinetNavGraph : AuthNavGraph {
    override fun openLogin() {}
    override fun openOrders(activity: HostActivity) = Router.openHistory(activity as Context)

    override fun openWebView(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openReviews(activity: HostActivity) {}
    override fun openSupport(context: Context) {}
    override fun openSettings(activity: HostActivity) {}
    override fun openWallet(activity: HostActivity) {}
    override fun openNotifications(activity: HostActivity) {}
    override fun openProfile(activity: HostActivity) {}
    override fun openSubscriptions(activity: HostActivity, source: WebViewSource) {}
    override fun openDiscounts(activity: HostActivity) {}
    override fun openOrderTracking(activity: HostActivity) {}
    override fun openViewedProducts(activity: HostActivity, source: ListViewedSource) {}
    override fun openBuyerInformation(activity: HostActivity) {}
    override fun openAutoInsurance(activity: HostActivity, source: ListViewedSource) {}
    override fun openCreateMerchantStore(activity: HostActivity) {}
}
