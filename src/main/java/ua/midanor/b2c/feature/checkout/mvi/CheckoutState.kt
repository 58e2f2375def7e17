package ua.midanor.b2c.feature.checkout.mvi

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.details.DeliveryOption
import ua.midanor.b2c.data.model.network.details.PaymentOption
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.feature.checkout.domain.model.CheckoutCachedState
import ua.midanor.b2c.feature.checkout.domain.model.InputError
import ua.midanor.b2c.feature.checkout.mvi.state.PreferredDeliveryOption
import ua.midanor.b2c.feature.checkout.mvi.state.PreferredPaymentOption
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterState
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The newer checkout's state (CheckoutStore): the seller's part of the cart and the seller, what
 * the buyer entered (names, phone, delivery with its Nova Poshta city and warehouse, looked up in
 * the open suggester, or a courier's region, payment, comment), the errors of each field, and how loading and placing the order go.
 */
data class CheckoutState(
    val payload: Payload,
    val cart: BasketCompanyModel?,
    val company: CompanyFullEntity?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val delivery: DeliveryOption?,
    val city: NovaPoshtaItem?,
    val warehouse: NovaPoshtaItem?,
    val suggester: CheckoutSuggesterState.Payload?,
    val region: String?,
    val payment: PaymentOption?,
    val comment: String?,
    val inputErrors: Map<Field, InputError>?,
    val isLoading: Boolean,
    val error: String?,
    val total: String?,
    val isSending: Boolean,
    val isDeliveryRequired: Boolean,
    val legalInfo: String?,
    val orderId: Int?,
    val isOrderPlaced: Boolean,
    val cachedState: CheckoutCachedState?,
) {
    /** Java's form of the constructor with defaults: each bit of [defaults] (from the second field on) takes that field's default. */
    constructor(
        payload: Payload, cart: BasketCompanyModel?, company: CompanyFullEntity?, firstName: String?, lastName: String?, phone: String?,
        delivery: DeliveryOption?, city: NovaPoshtaItem?, warehouse: NovaPoshtaItem?, suggester: CheckoutSuggesterState.Payload?, region: String?,
        payment: PaymentOption?, comment: String?, inputErrors: Map<Field, InputError>?, isLoading: Boolean, error: String?,
        total: String?, isSending: Boolean, isDeliveryRequired: Boolean, legalInfo: String?, orderId: Int?, isOrderPlaced: Boolean,
        cachedState: CheckoutCachedState?, defaults: Int, marker: DefaultConstructorMarker?,
    ) : this(
        payload, cart, company, firstName, lastName, phone, delivery, city, warehouse, suggester, region, payment, comment,
        if (defaults and (1 shl 13) != 0) emptyMap() else inputErrors,
        if (defaults and (1 shl 14) != 0) true else isLoading,
        error, total, isSending, if (defaults and (1 shl 18) != 0) true else isDeliveryRequired, legalInfo, orderId, isOrderPlaced, cachedState,
    )

    /** A field the buyer fills. */
    enum class Field { FIRST_NAME, LAST_NAME, PHONE, DELIVERY, CITY, WAREHOUSE, REGION, PAYMENT }

    /** Whether the chosen delivery goes by Nova Poshta (to a warehouse or a parcel locker). */
    val isNovaPoshta: Boolean get() = delivery?.type == NOVA_POSHTA || isPochtomat
    val isPochtomat: Boolean get() = delivery?.type == NOVA_POSHTA_POCHTOMAT
    /** Whether the chosen delivery (a courier) asks for the region. */
    val isRegionRequired: Boolean get() = delivery?.required_fields.orEmpty().contains("address_region")

    /** What the checkout is opened for: the seller's part of the cart, the seller, the options asked for first, what the buyer entered before. */
    data class Payload(
        val cartId: Int,
        val companyId: Int,
        val preferredDeliveryOption: PreferredDeliveryOption?,
        val preferredPaymentOption: PreferredPaymentOption?,
        val cachedState: CheckoutCachedState?,
    )

    companion object {
        const val NOVA_POSHTA = "nova_poshta"
        const val NOVA_POSHTA_POCHTOMAT = "nova_poshta_privatbank"
    }
}
