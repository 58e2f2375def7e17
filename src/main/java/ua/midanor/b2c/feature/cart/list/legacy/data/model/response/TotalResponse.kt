/*
 * kotlinx.serialization model of a seller's totals. Every field has a default, so an empty JSON
 * object decodes: the two isEnough flags are true, productQuantityToMinimumOrderAmount is 0, the
 * other flags are false and everything else is null. Subscription's items and composition are Java
 * models read through this package's serializer objects.
 */
package ua.midanor.b2c.feature.cart.list.legacy.data.model.response

import kotlinx.serialization.Serializable

/** A seller's totals: the order sum, the minimum order, discounts, and the delivery subscription terms. */
@Serializable
data class TotalResponse(
    val isEnoughTotalPrice: Boolean = true,
    val totalPriceToMinimumOrderAmount: String? = null,
    val currency: String? = null,
    val isEnoughProductQuantity: Boolean = true,
    val productQuantityToMinimumOrderAmount: Int = 0,
    val price: Price? = null,
    val subscription: Subscription? = null,
    val isRemainingSumShown: Boolean = false,
    val remainingSum: Float? = null,
    val oldSum: Float? = null,
    val isOldSumShown: Boolean = false,
    val isHiddenStatusShown: Boolean = false,
) {
    /**
     * Both the amount and the currency are kept as strings, as sent.
     */
    @Serializable
    data class Price(
        val amount: String? = null,
        val currency: String? = null,
    )

    @Serializable
    data class Subscription(
        val items: List<@Serializable(with = SubscriptionCartItemSerializer::class) SubscriptionCartItemDataModel>? = null,
        @Serializable(with = SubscriptionCompositionSerializer::class)
        val composition: SubscriptionDetailedCompositionDataModel? = null,
        val condition: Condition? = null,
    ) {
        @Serializable
        data class Condition(
            val type: ConditionType? = null,
            val value: String? = null,
        )

        /**
         * MIN_PRICE is the only known value; under the library's default Json settings, any other
         * string in type makes decoding throw.
         */
        @Serializable
        enum class ConditionType { MIN_PRICE }
    }
}
