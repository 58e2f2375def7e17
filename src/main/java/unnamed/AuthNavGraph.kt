/*
 * Declares the destinations the cabinet menu can open. Callers pass the host activity or a context
 * to start from, and some entries also take the analytics source of the tap.
 */
package unnamed

import android.content.Context
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.library.analytics.event.param.WebViewSource

/** Where the cabinet menu's entries lead. */
interface AuthNavGraph {
    fun openLogin()
    fun openOrders(activity: HostActivity)
    /**
     * Takes a plain context and the page's URL, so it can be called without a host activity.
     */
    fun openWebView(context: Context, url: String)
    fun openReviews(activity: HostActivity)
    fun openSupport(context: Context)
    fun openSettings(activity: HostActivity)
    fun openWallet(activity: HostActivity)
    fun openNotifications(activity: HostActivity)
    fun openChats(activity: HostActivity)
    fun openProfile(activity: HostActivity)
    fun openSubscriptions(activity: HostActivity, source: WebViewSource)
    fun openDiscounts(activity: HostActivity)
    fun openOrderTracking(activity: HostActivity)
    fun openViewedProducts(activity: HostActivity, source: ListViewedSource)
    fun openBuyerInformation(activity: HostActivity)
    fun openAutoInsurance(activity: HostActivity, source: ListViewedSource)
    fun openCreateMerchantStore(activity: HostActivity)
}
