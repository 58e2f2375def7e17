package ua.midanor.b2c.core.moneybox.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Kind of a row of an order total: the final price, a discount, a delivery cost or another row. */
@Serializable
sealed class TotalRowType : Parcelable {
    @Parcelize
    @Serializable
    data object NonSpecified : TotalRowType()

    @Parcelize
    @Serializable
    data object FinalPrice : TotalRowType()

    @Serializable
    sealed class Discount : TotalRowType() {
        @Parcelize
        @Serializable
        data object NonSpecified : Discount()

        @Parcelize
        @Serializable
        data object Special : Discount()
    }

    @Serializable
    sealed class Delivery : TotalRowType() {
        @Parcelize
        @Serializable
        data object NonSpecified : Delivery()

        @Parcelize
        @Serializable
        data object Promotional : Delivery()
    }
}
