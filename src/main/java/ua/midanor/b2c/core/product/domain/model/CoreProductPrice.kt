package ua.midanor.b2c.core.product.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A product's price: [Full], [Discounted] (the old price is [Discounted.fullPrice]) or [Unknown].
 * Prices are the texts the server gives, [currency] is the currency's symbol.
 */
@Serializable
sealed class CoreProductPrice : Parcelable {
    abstract val availability: String?
    abstract val orderUnit: String?

    @Parcelize
    @Serializable
    data class Full(
        val price: String,
        val currency: String,
        override val availability: String? = null,
        override val orderUnit: String? = null,
    ) : CoreProductPrice()

    @Parcelize
    @Serializable
    data class Discounted(
        val price: String,
        val discountedPrice: String,
        val fullPrice: String,
        val currency: String,
        override val availability: String? = null,
        override val orderUnit: String? = null,
    ) : CoreProductPrice()

    @Parcelize
    @Serializable
    data class Unknown(
        override val availability: String? = null,
        override val orderUnit: String? = null,
    ) : CoreProductPrice()

    companion object {
        fun getOrderUnit(price: CoreProductPrice): String? = price.orderUnit

        fun currencySymbol(price: CoreProductPrice): String? = when (price) {
            is Full -> price.currency
            is Discounted -> price.currency
            is Unknown -> null
        }

        /** The price the buyer pays now, as a number; null when it is unknown. */
        fun priceAmount(price: CoreProductPrice): Double? = when (price) {
            is Full -> price.price
            is Discounted -> price.discountedPrice
            is Unknown -> null
        }?.replace(',', '.')?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()

        /** The price the buyer pays now with its currency, e.g. "80 ₴"; null when it is unknown. */
        fun priceLabel(price: CoreProductPrice): String? = when (price) {
            is Full -> "${price.price} ${price.currency}"
            is Discounted -> "${price.discountedPrice} ${price.currency}"
            is Unknown -> null
        }
    }
}
