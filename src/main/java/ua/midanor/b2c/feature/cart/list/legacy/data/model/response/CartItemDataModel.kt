/*
 * kotlinx.serialization model of one seller's cart entry. Only cartId and companyId are required;
 * every other field defaults to null when absent from the JSON. schedule is decoded by
 * CompanyScheduleSerializer, the Kotlin-typed wrapper around the Java model's serializer.
 */
package ua.midanor.b2c.feature.cart.list.legacy.data.model.response

import kotlinx.serialization.Serializable

/** One seller's part of the cart: its products, totals, schedule and status texts. */
@Serializable
data class CartItemDataModel(
    val cartId: Int,
    val companyId: Int,
    val companyName: String? = null,
    @Serializable(with = CompanyScheduleSerializer::class)
    val schedule: CompanyScheduleDataModel? = null,
    val nativePayment: Boolean? = null,
    val products: List<CartProductDataModel>? = null,
    val total: TotalResponse? = null,
    val statusLabels: StatusLabels? = null,
) {
    @Serializable
    data class StatusLabels(
        val warningText: String? = null,
        val warningDescription: String? = null,
        val infoText: String? = null,
        val hiddenText: String? = null,
    )
}
