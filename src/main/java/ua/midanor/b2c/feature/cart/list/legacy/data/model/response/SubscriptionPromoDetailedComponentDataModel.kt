package ua.midanor.b2c.feature.cart.list.legacy.data.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A component of the delivery subscription offer, with its label and price (or free). */
@Serializable
data class SubscriptionPromoDetailedComponentDataModel(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val label: LabelDataModel? = null,
    val free: Boolean? = null,
    val price: String? = null,
) {
    /** The generated serializer under the name that the Java models of this package use. */
    object SubscriptionPromoDetailedComponentDataModelSerializer :
        KSerializer<SubscriptionPromoDetailedComponentDataModel> by SubscriptionPromoDetailedComponentDataModel.serializer()

    @Serializable
    data class LabelDataModel(
        val id: String? = null,
        val name: String? = null,
        val text: String? = null,
        val type: Type? = null,
    ) {
        @Serializable
        enum class Type { FREE, PRICE, TARIFF, UNAVAILABLE }
    }
}
