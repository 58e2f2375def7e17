package unnamed

import android.app.Activity
import android.content.Context
import ua.midanor.b2c.Router
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.ui.basket.CartListActivity
import ua.midanor.b2c.ui.product.CompanyPhonesDialog

/**
 * Where a horizontal product block's taps lead: the seller's numbers to call, the cart, a product's
 * card, the seller's page. The order details' navigator (OrderNavigator) hands these calls on to one.
 */
interface HorizontalProductBlockRouter {
    fun showPhoneNumbers(context: Context, phones: List<String>, position: Int, companyId: Long, orderId: Int?, source: String?, bitrixChat: Boolean)

    fun openCartPromEvent(context: Context, productId: Long, source: CartPagePromEvent.Source)

    fun openProductCard(
        context: Context,
        productId: Long,
        product: PreloadedProduct,
        position: Int?,
        originalPrice: String?,
        analyticsListName: AnalyticsListName,
        itemListUid: String,
    )

    fun openCompanyOrders(context: Context, companyId: Long)
}

/** The block's routes on the app's screens: the older screens' phones dialog, cart, product card and seller's card. */
class ScreenHorizontalProductBlockRouter : HorizontalProductBlockRouter {
    override fun showPhoneNumbers(context: Context, phones: List<String>, position: Int, companyId: Long, orderId: Int?, source: String?, bitrixChat: Boolean) {
        (context as? Activity)?.let { CompanyPhonesDialog(it, phones.toTypedArray()).show() }
    }

    override fun openCartPromEvent(context: Context, productId: Long, source: CartPagePromEvent.Source) {
        context.startActivity(CartListActivity.navigator.createIntent(context, CartListActivity.Payload(source, productId)))
    }

    override fun openProductCard(
        context: Context,
        productId: Long,
        product: PreloadedProduct,
        position: Int?,
        originalPrice: String?,
        analyticsListName: AnalyticsListName,
        itemListUid: String,
    ) = Router.openProductCard(context, productId.toInt())

    override fun openCompanyOrders(context: Context, companyId: Long) = Router.openCompanyCard(context, companyId.toInt())
}
