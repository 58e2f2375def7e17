/*
 * One-off effects the thank-you page sends to its screen: opening screens or links, starting
 * payments, copying, downloading and showing messages. Objects carry nothing, and data classes
 * carry what the screen needs to act, such as an order id, a url, an email or a
 * NativePaymentConfig. Order ids here are Long, unlike the Int ids used in the order history. Most
 * effects are data classes or data objects that compare by value, but the plain objects compare
 * only by identity.
 */
package ua.midanor.b2c.feature.order.typ.mvi

import ua.midanor.b2c.core.moneybox.domain.BenefitTypeDomainModel
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.order.typ.domain.model.AfterAuthAction
import ua.midanor.b2c.library.analytics.event.param.WebViewSource

/** What the thank-you page's screen does once (open a screen, show a message). */
sealed class ThankYouPageEffect {
    object ShowSupportPopup : ThankYouPageEffect()
    data class OpenWebView(val source: WebViewSource) : ThankYouPageEffect()
    data class PaymentInPartsStarted(val order: OrderDetail) : ThankYouPageEffect()
    data class ShowError(val message: String) : ThankYouPageEffect()
    data class SendSupportIntent(val chosenSupportOption: String) : ThankYouPageEffect()
    data class CopyOrderId(val orderId: Long) : ThankYouPageEffect()
    object OpenChat : ThankYouPageEffect()
    data class DownloadReceipt(val url: String) : ThankYouPageEffect()
    data class ContactSupport(val email: String) : ThankYouPageEffect()
    data class OpenSupportBot(val url: String) : ThankYouPageEffect()
    data class SendNativePaymentConfig(val config: NativePaymentConfig) : ThankYouPageEffect()
    /**
     * Both balances and the card may be null, and the screen receives them together with the whole
     * order in a single effect.
     */
    data class OpenPaymentScreen(
        val orderDetail: OrderDetail,
        val bonusBalance: Double?,
        val promoBalance: Double?,
        val selectedCard: SelectedCard?,
    ) : ThankYouPageEffect()
    /**
     * Only a yes or no is reported here, while SendNativePaymentConfig and ShowNativePayment each
     * carry the full config.
     */
    data class NativePaymentAvailability(val isAvailable: Boolean) : ThankYouPageEffect()
    data class ShowNativePayment(val config: NativePaymentConfig) : ThankYouPageEffect()
    data class OpenOrderDetailsById(val orderId: Long) : ThankYouPageEffect()
    data class RequireAuth(val afterAuthAction: AfterAuthAction) : ThankYouPageEffect()
    data class OpenExternalUrl(val url: String) : ThankYouPageEffect()
    data class ShowCarInsurance(val link: String) : ThankYouPageEffect()

    /** The order's details for the chat with its seller: its seller, total, currency, number, status and items. */
    data class OrderContactsInfo(
        val companyId: String,
        val price: Float,
        val currency: String,
        val formattedPrice: String,
        val orderId: Long,
        val status: Int,
        val products: List<BenefitTypeDomainModel>,
    ) : ThankYouPageEffect()
    /**
     * Carries nothing, unlike OrderContactsInfo above, whose price comes both as a Float and as a
     * formatted string with its currency.
     */
    object ContactsMissing : ThankYouPageEffect()
    /**
     * Reuses ThankYouPageState.BottomBlock, so it carries the page's actions and bottom banner in
     * the same form the state holds them.
     */
    data class DeliveryInfo(val products: List<BenefitTypeDomainModel>, val bottomBlock: ThankYouPageState.BottomBlock) : ThankYouPageEffect()
}
