package unnamed

import ua.midanor.b2c.core.moneybox.domain.BenefitTypeDomainModel
import ua.midanor.b2c.core.moneybox.domain.Payment
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus
import ua.midanor.b2c.core.moneybox.domain.TotalRow
import ua.midanor.b2c.core.moneybox.domain.TotalRowType
import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerGeneralInfo
import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerInteraction
import ua.midanor.b2c.core.moneybox.localisation.CoreMoneyboxStringResource
import ua.midanor.b2c.feature.order.typ.domain.model.order.ThankYouPageStatusBanner
import ua.midanor.b2c.feature.order.typ.localisation.FeatureOrderTypStringResource
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState
import ua.midanor.b2c.feature.payment.localisation.FeaturePaymentStringResource

/** Maps the order on the thank-you page (its payload) into the page's blocks. */
class ThankYouPagePayloadMapper(
    private val localisation: Localisation,
    private val currencyMapper: CurrencyMapper,
) {
    /**
     * How the order stands: made (no payment on the way), paid, being paid, or unpaid; an unpaid
     * order (or a failed payment in parts) offers to pay again, by the wallet too where it can be used.
     */
    fun mapStatusBanner(
        state: ThankYouPageState.Payload,
        isDirectNativePaymentAvailable: Boolean,
        isNativePaymentAvailable: Boolean,
    ): ThankYouPageState.StatusBannerBlock {
        val status = state.orderPaymentStatus
        val partsFailed = state.paymentInPartsStatus == PaymentInPartsStatus.FAILURE ||
            state.paymentInPartsStatus == PaymentInPartsStatus.FAILURE_WITH_RETRY
        val (title, type) = when {
            partsFailed -> FeatureOrderTypStringResource.STATUS__UNPAID to OrderStatusBannerGeneralInfo.Type.FAILURE
            status == null -> FeatureOrderTypStringResource.STATUS__CREATED to OrderStatusBannerGeneralInfo.Type.SUCCESS
            status.isPaid -> FeatureOrderTypStringResource.STATUS__PAID to OrderStatusBannerGeneralInfo.Type.SUCCESS
            status.isPending -> FeatureOrderTypStringResource.STATUS__PENDING to OrderStatusBannerGeneralInfo.Type.PENDING
            else -> FeatureOrderTypStringResource.STATUS__UNPAID to OrderStatusBannerGeneralInfo.Type.FAILURE
        }
        val order = state.orderDetail
        val interaction = if (type == OrderStatusBannerGeneralInfo.Type.FAILURE) {
            OrderStatusBannerInteraction.OrderPaymentFailure(
                title = localisation.getString(title),
                message = null,
                orderId = order.id,
                paymentUrl = null,
                buttonText = localisation.getString(FeatureOrderTypStringResource.PAY_BUTTON),
                secondaryButtonText = if (isNativePaymentAvailable || isDirectNativePaymentAvailable) {
                    localisation.getString(FeaturePaymentStringResource.NATIVE_PAYMENT_TITLE)
                } else {
                    null
                },
            )
        } else {
            null
        }
        val generalInfo = OrderStatusBannerGeneralInfo(
            localisation.getString(title),
            localisation.getString(FeatureOrderTypStringResource.ORDER_NUMBER, order.id),
            null,
            null,
            type,
        )
        return ThankYouPageState.StatusBannerBlock(ThankYouPageStatusBanner(generalInfo, interaction))
    }

    fun mapOrder(state: ThankYouPageState.Payload) = ThankYouPageState.OrderBlock(
        localisation.getString(FeatureOrderTypStringResource.ORDER_NUMBER, state.orderDetail.id),
        state.orderDetail.items,
    )

    /** The delivery's name, as the order details show it ([OrderDetailMapper] puts the postal type's raw key in its title). */
    fun mapDelivery(state: ThankYouPageState.Payload): ThankYouPageState.DeliveryBlock? =
        state.orderDetail.delivery?.let { ThankYouPageState.DeliveryBlock(it.description ?: it.title, null, DeliveryType.Simple) }

    fun mapPayment(state: ThankYouPageState.Payload): ThankYouPageState.PaymentBlock {
        val payment = state.orderDetail.payment
        // the payment's name, as the order details show it: [OrderDetailMapper] puts it in the payment's number
        return ThankYouPageState.PaymentBlock(payment.number ?: payment.description, (payment.type as? Payment.Type.PromPayment)?.cardTitle)
    }

    /** The order total's final price row where the order has one, else its price with its currency. */
    fun mapAmount(state: ThankYouPageState.Payload): ThankYouPageState.AmountBlock {
        val order = state.orderDetail
        val finalRow = order.orderTotal?.totalRows?.filterIsInstance<TotalRow>()?.firstOrNull { it.type == TotalRowType.FinalPrice }
        return ThankYouPageState.AmountBlock(
            finalRow?.value ?: NumberFormatter.formatPrice(order.price.amount.toDouble(), currencyMapper.map(order.currency)),
        )
    }

    fun mapBonus(state: ThankYouPageState.Payload): ThankYouPageState.BonusBlock? =
        state.orderDetail.items.takeIf { it.isNotEmpty() }?.let { ThankYouPageState.BonusBlock(it) }

    /**
     * The page's actions: the order's details and the chat with the seller always (the view model
     * decides whether the buyer may write); paying
     * where the order's payment did not go through; the wallet where the order is set up for it.
     * A payment in parts under way shows its notice.
     */
    fun mapBottomBlock(state: ThankYouPageState.Payload, isDirectNativePaymentAvailable: Boolean): ThankYouPageState.BottomBlock {
        val status = state.orderPaymentStatus
        val actions = buildList {
            add(Destination.OrderDetails.INSTANCE)
            add(Destination.Chat.INSTANCE)
            if (status != null && !status.isPaid && !status.isPending) add(Destination.Pay.INSTANCE)
            if (isDirectNativePaymentAvailable) add(Destination.NativePayment.INSTANCE)
        }
        val banner = when (state.paymentInPartsStatus) {
            null -> null
            PaymentInPartsStatus.SUCCESS, PaymentInPartsStatus.PENDING ->
                ThankYouPageState.BannerBlock(localisation.getString(CoreMoneyboxStringResource.PAYMENT_IN_PARTS__NOTICE))
            else -> ThankYouPageState.BannerBlock(localisation.getString(CoreMoneyboxStringResource.PAYMENT_IN_PARTS__UNPAID_NOTICE))
        }
        return ThankYouPageState.BottomBlock(actions, banner)
    }

    fun mapItems(state: ThankYouPageState.Payload): List<BenefitTypeDomainModel> = state.orderDetail.items
}
