package ua.midanor.b2c.feature.order.typ.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.core.moneybox.domain.BenefitTypeDomainModel
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.feature.order.typ.domain.model.order.ThankYouPageStatusBanner
import unnamed.DeliveryType
import unnamed.Destination

/**
 * The thank-you page after an order: the order as it was made or paid (the payload), and the blocks
 * the page shows, mapped from it once it is loaded.
 */
data class ThankYouPageState(
    val payload: Payload,
    val screenState: ScreenState = ScreenState.LOADING,
    val statusBanner: StatusBannerBlock? = null,
    val orderBlock: OrderBlock? = null,
    val deliveryBlock: DeliveryBlock? = null,
    val paymentBlock: PaymentBlock? = null,
    val amountBlock: AmountBlock? = null,
    val bonusBlock: BonusBlock? = null,
    val bottomBlock: BottomBlock? = null,
    val items: List<BenefitTypeDomainModel> = emptyList(),
) {
    /** The order, how its payment ended (none when it was not paid on the way) and its payment in parts. */
    @Parcelize
    data class Payload(
        val orderDetail: OrderDetail,
        val orderPaymentStatus: OrderPaymentStatus?,
        val paymentInPartsStatus: PaymentInPartsStatus?,
    ) : Parcelable

    enum class ScreenState { LOADING, LOADED }

    /** The banner on top: how the order stands, and what the buyer may do about it. */
    data class StatusBannerBlock(val banner: ThankYouPageStatusBanner)

    /** The order's number and what it holds. */
    data class OrderBlock(val orderNumber: String, val products: List<BenefitTypeDomainModel>)

    /** How the order is delivered. */
    data class DeliveryBlock(val title: String, val description: String?, val type: DeliveryType)

    /** How the order is paid. */
    data class PaymentBlock(val title: String, val description: String?)

    /** The sum to pay, formatted with its currency. */
    data class AmountBlock(val total: String)

    /** The benefits the order brings its buyer. */
    data class BonusBlock(val benefits: List<BenefitTypeDomainModel>)

    /** The page's actions (order details, chat, pay) and the banner under them. */
    data class BottomBlock(val actions: List<Destination>, val banner: BannerBlock?)

    /** The banner of the bottom block; it shows a progress while the delivery's payment starts. */
    data class BannerBlock(val title: String, val isDeliveryLoading: Boolean = false)
}
