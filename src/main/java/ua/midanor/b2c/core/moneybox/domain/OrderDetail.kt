package ua.midanor.b2c.core.moneybox.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * An order as its payment, its details and its thank-you page take it: the order's id and signed
 * hash, the seller, the price to pay, how it is delivered and paid, the wallet's configuration
 * where the order may be paid with it, and the benefits the order brings.
 */
@Parcelize
@Serializable
class OrderDetail(
    val id: Long,
    val hash: String?,
    val currency: String,
    val items: List<BenefitTypeDomainModel>,
    val company: Company,
    val price: Price,
    @Serializable(with = OrderTotalSerializer::class) val orderTotal: OrderTotal?,
    val robotsNote: String?,
    val delivery: Delivery?,
    val payment: Payment,
    @Serializable(with = NativePaymentConfigSerializer::class) val nativePaymentConfig: NativePaymentConfig?,
    val isNativePaymentAllowed: Boolean,
    @Serializable(with = OrderContactsBlockSerializer::class) val contactsBlock: OrderContactsBlock?,
    val comment: String?,
    val analyticsData: AnalyticsData?,
    val optionsToPromote: OptionsToPromote?,
    val isChatAvailable: Boolean,
    val isBooked: Boolean,
    val isMinPaymentRequired: Boolean,
    val filters: List<String>?,
    val carInsurancePromo: CarInsurancePromo?,
) : Parcelable {

    /** The sum to pay for the order. */
    @Parcelize
    @Serializable
    data class Price(val amount: Int) : Parcelable

    /** What the order's analytics events carry: how many items, the screen the order was shown on, and whether its view was already sent. */
    @Parcelize
    @Serializable
    data class AnalyticsData(val itemCount: Int, val source: Source, val isTracked: Boolean) : Parcelable {
        /** Java's form of the constructor with defaults: bit 4 leaves isTracked false. */
        constructor(itemCount: Int, source: Source, isTracked: Boolean, defaults: Int, marker: DefaultConstructorMarker?) :
            this(itemCount, source, if (defaults and 4 != 0) false else isTracked)
    }

    /** The screen that shows the order. */
    enum class Source { ORDER_DETAILS, ORDER_HISTORY, THANK_U_PAGE }

    /** The car insurance offered with the order: the page that offers it. */
    @Parcelize
    @Serializable
    data class CarInsurancePromo(val link: String) : Parcelable

    /** The order's own (Java) serializer, typed for a non-null order detail. */
    object OrderDetailSerializer : KSerializer<OrderDetail> by OrderDetail.serializer()

    @Suppress("UNCHECKED_CAST")
    object OrderTotalSerializer : KSerializer<OrderTotal> by (OrderTotal.Serializer.INSTANCE as KSerializer<OrderTotal>)

    @Suppress("UNCHECKED_CAST")
    object NativePaymentConfigSerializer : KSerializer<NativePaymentConfig> by (NativePaymentConfig.Serializer.INSTANCE as KSerializer<NativePaymentConfig>)

    @Suppress("UNCHECKED_CAST")
    object OrderContactsBlockSerializer : KSerializer<OrderContactsBlock> by (OrderContactsBlock.OrderContactsSerializer.INSTANCE as KSerializer<OrderContactsBlock>)

    companion object {
        /** Java's form of copy with defaults: each bit of [defaults] keeps the order's own value of its field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            order: OrderDetail, id: Long, hash: String?, currency: String?, items: List<BenefitTypeDomainModel>?, company: Company?,
            price: Price?, orderTotal: OrderTotal?, robotsNote: String?, delivery: Delivery?, payment: Payment?,
            nativePaymentConfig: NativePaymentConfig?, isNativePaymentAllowed: Boolean, contactsBlock: OrderContactsBlock?,
            comment: String?, analyticsData: AnalyticsData?, optionsToPromote: OptionsToPromote?, isChatAvailable: Boolean,
            isBooked: Boolean, isMinPaymentRequired: Boolean, filters: List<String>?, carInsurancePromo: CarInsurancePromo?,
            defaults: Int, marker: Any?,
        ): OrderDetail {
            @Suppress("UNCHECKED_CAST")
            fun <T> pick(bit: Int, own: T, given: T?): T = if (defaults and (1 shl bit) != 0) own else given as T
            return OrderDetail(
                pick(0, order.id, id), pick(1, order.hash, hash), pick(2, order.currency, currency), pick(3, order.items, items),
                pick(4, order.company, company), pick(5, order.price, price), pick(6, order.orderTotal, orderTotal),
                pick(7, order.robotsNote, robotsNote), pick(8, order.delivery, delivery), pick(9, order.payment, payment),
                pick(10, order.nativePaymentConfig, nativePaymentConfig), pick(11, order.isNativePaymentAllowed, isNativePaymentAllowed),
                pick(12, order.contactsBlock, contactsBlock), pick(13, order.comment, comment), pick(14, order.analyticsData, analyticsData),
                pick(15, order.optionsToPromote, optionsToPromote), pick(16, order.isChatAvailable, isChatAvailable),
                pick(17, order.isBooked, isBooked), pick(18, order.isMinPaymentRequired, isMinPaymentRequired),
                pick(19, order.filters, filters), pick(20, order.carInsurancePromo, carInsurancePromo),
            )
        }
    }
}

/** The seller of an order and whether its shop is open. */
@Parcelize
@Serializable
data class Company(val id: Int, val isEnabled: Boolean) : Parcelable

/** How an order is delivered: the way, its text, its price (free under a promotion) and the promotion. */
@Parcelize
@Serializable
data class Delivery(
    val title: String,
    val description: String?,
    val price: Price?,
    val promotion: Promotion?,
    val isFree: Boolean,
) : Parcelable {
    @Serializable
    sealed class Price : Parcelable {
        @Parcelize
        @Serializable
        data class DoubleValue(val value: Double) : Price()
    }

    enum class Promotion { ROZETKA_FREE, LOW_COST, SEGMENTED_FREE }
}

/** The ways of paying that the order's pages offer in place of the chosen one. */
@Parcelize
@Serializable
data class OptionsToPromote(val promPayment: Option?, val paymentInParts: Option?) : Parcelable {
    @Parcelize
    @Serializable
    data class Option(val id: Int, val title: String, val description: String?, val iconUrl: String?) : Parcelable
}
