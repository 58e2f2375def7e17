package unnamed

import ua.midanor.b2c.component.order.domain.model.FavoriteState
import ua.midanor.b2c.component.order.domain.model.OrderReceipt
import ua.midanor.b2c.core.moneybox.domain.TotalRow
import ua.midanor.b2c.core.models.IconAsset
import ua.midanor.b2c.core.prom.pay.domain.model.CardType

/** The seller block of the order details screen (CompanyPreUiMapper). */
data class CompanyPreUiModel(
    val id: Int,
    val name: String,
    val logo: String?,
    val positiveReviewsPercent: Int?,
    val favoriteState: FavoriteState,
)

/** The payment block of the order details screen (PaymentInfoMapper): its name, way and notice. */
data class PaymentPreUiModel(
    val name: String,
    val method: PaymentMethod,
    val notice: String?,
    val hasReceipts: Boolean,
)

/** The way an order is paid, as the payment block shows it. */
sealed class PaymentMethod {
    data class PaymentInParts(val bankName: String?, val bankIcon: IconAsset?, val period: String?, val phoneNumber: String?) : PaymentMethod()

    /** Cash on delivery or another plain way; hasPaymentDetails when the text holds an account number. */
    data class CashOnDelivery(val descriptionText: String?, val hasPaymentDetails: Boolean) : PaymentMethod()

    data class PaymentCard(val descriptionText: String?, val card: PaymentCardInfo?) : PaymentMethod()
}

/** The card an order is paid with. */
data class PaymentCardInfo(val title: String?, val type: CardType?)

/** The buyer's review block: the stars and text given, or an offer to add a review. */
data class ReviewPreUiModel(val stars: Int?, val text: String?, val canAddReview: Boolean)

/** The total block: its rows (goods, discounts, delivery) and the price to pay. */
data class OrderTotalPreUiModel(val rows: List<TotalRow>, val totalPrice: String?)

/** The receipts the buyer may choose one of to download. */
data class ReceiptChoiceState(val receipts: List<OrderReceipt>) {
    val selected: OrderReceipt? get() = receipts.firstOrNull { it.isSelected }
}
