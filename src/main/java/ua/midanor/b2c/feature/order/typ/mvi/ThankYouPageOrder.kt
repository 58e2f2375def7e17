package ua.midanor.b2c.feature.order.typ.mvi

import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.OptionsToPromote
import ua.midanor.b2c.core.moneybox.domain.Payment
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig

/*
 * The order (OrderDetail, Payment) under the names the thank-you page reads it by: the signed hash
 * its calls carry is the order's token, its price the total price, and the copies it makes.
 */

val OrderDetail.token: String? get() = hash

val OrderDetail.totalPrice: OrderDetail.Price get() = price

fun OrderDetail.copy(
    analyticsData: OrderDetail.AnalyticsData? = this.analyticsData,
    payment: Payment = this.payment,
    nativePaymentConfig: NativePaymentConfig? = this.nativePaymentConfig,
    optionsToPromote: OptionsToPromote? = this.optionsToPromote,
): OrderDetail = OrderDetail(
    id, hash, currency, items, company, price, orderTotal, robotsNote, delivery, payment, nativePaymentConfig,
    isNativePaymentAllowed, contactsBlock, comment, analyticsData, optionsToPromote, isChatAvailable, isBooked,
    isMinPaymentRequired, filters, carInsurancePromo,
)

/** The payment with another way of paying: its title, text, icon and type. */
fun Payment.copy(typeKey: String = this.typeKey, description: String? = this.description, number: String? = this.number, type: Payment.Type = this.type) =
    Payment(typeKey, description.orEmpty(), number, type)
