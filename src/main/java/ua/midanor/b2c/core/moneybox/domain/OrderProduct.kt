package ua.midanor.b2c.core.moneybox.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product line of an order. A cancelled line is shown disabled. Prices are null when the backend
 * sent none that parses.
 */
@Parcelize
data class OrderProduct(
    val id: Int,
    val productId: Long,
    val name: String,
    val isCanceled: Boolean,
    val quantity: Double,
    val discountedPrice: Double?,
    val price: Double?,
    val sku: String?,
    val imageUrl: String?,
    val url: String?,
    val categoryName: String?,
    val alias: String?,
    val reviewState: OrderProductReviewState?,
) : Parcelable {
    val isDisabled: Boolean
        get() = isCanceled
}
