/*
 * A sealed set of Parcelable actions that an order status banner can carry, each a data class
 * holding the texts it shows. Because the set is sealed, a when over it can cover every kind. Each
 * kind also counts as a ThankYouPageStatusBannerInteraction.
 */
package ua.midanor.b2c.core.moneybox.domain.banner.status

import kotlinx.parcelize.Parcelize

/**
 * What an order status banner lets the buyer do: pay again for a failed order or delivery payment,
 * reorder, switch to online payment, or open a promotion.
 */
sealed interface OrderStatusBannerInteraction : ThankYouPageStatusBannerInteraction {
    @Parcelize
    data class DeliveryPaymentFailure(
        val title: String,
        val message: String?,
        val buttonText: String,
    ) : OrderStatusBannerInteraction

    /**
     * isLoading defaults to false, so a banner built without it starts out not loading.
     * copy(isLoading = true) changes only that flag and keeps the rest.
     */
    @Parcelize
    data class OrderPaymentFailure(
        val title: String,
        val message: String?,
        val orderId: Long,
        val paymentUrl: String?,
        val buttonText: String,
        val secondaryButtonText: String?,
        val isLoading: Boolean = false,
    ) : OrderStatusBannerInteraction

    @Parcelize
    data class Reorder(
        val title: String,
        val buttonText: String,
    ) : OrderStatusBannerInteraction

    @Parcelize
    data class ProposeEvoPayMethodInsteadOfCod(
        val title: String,
        val message: String?,
    ) : OrderStatusBannerInteraction

    @Parcelize
    data class ProposeEvoPayMethod(
        val isSelected: Boolean,
        val title: String,
        val message: String?,
        val buttonText: String,
    ) : OrderStatusBannerInteraction

    @Parcelize
    data class CarInsurancePromo(
        val image: String?,
        val title: String,
        val subtitle: String?,
        val buttonText: String,
        val link: String,
    ) : OrderStatusBannerInteraction
}
