package ua.midanor.b2c.feature.checkout.mvi

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.details.DeliveryOption
import ua.midanor.b2c.data.model.network.details.PaymentOption
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.feature.checkout.domain.model.CheckoutCachedState
import ua.midanor.b2c.feature.checkout.domain.model.InputError
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterState

/** What the checkout store does by itself: put back what the buyer entered before, load the checkout. */
sealed class CheckoutAction {
    data class RestoreCachedState(val cachedState: CheckoutCachedState?) : CheckoutAction()
    data object Load : CheckoutAction()
}

/** What the checkout screen asks of its store. */
sealed class CheckoutIntent {
    data class ChangeField(val field: CheckoutState.Field, val value: String) : CheckoutIntent()
    data class ChangeComment(val comment: String) : CheckoutIntent()
    data class SelectDelivery(val option: DeliveryOption) : CheckoutIntent()
    data class SelectPayment(val option: PaymentOption) : CheckoutIntent()
    data class SelectCity(val city: NovaPoshtaItem) : CheckoutIntent()
    data class SelectWarehouse(val warehouse: NovaPoshtaItem) : CheckoutIntent()
    /** Opens the lookup of the delivery's Nova Poshta city, or of the chosen city's warehouses (false); null closes it. */
    data class OpenSuggester(val city: Boolean?) : CheckoutIntent()
    data object PlaceOrder : CheckoutIntent()
    data object Close : CheckoutIntent()
}

/** The changes the executor makes, which CheckoutSessionStorage folds into the state. */
sealed class CheckoutMessage {
    data class Restored(val cachedState: CheckoutCachedState) : CheckoutMessage()
    data class Loaded(val cart: BasketCompanyModel, val company: CompanyFullEntity, val total: String?, val legalInfo: String?) : CheckoutMessage()
    data class Failed(val error: String) : CheckoutMessage()
    data class FieldChanged(val field: CheckoutState.Field, val value: String) : CheckoutMessage()
    data class CommentChanged(val comment: String) : CheckoutMessage()
    data class DeliverySelected(val option: DeliveryOption) : CheckoutMessage()
    data class PaymentSelected(val option: PaymentOption) : CheckoutMessage()
    data class CitySelected(val city: NovaPoshtaItem) : CheckoutMessage()
    data class WarehouseSelected(val warehouse: NovaPoshtaItem) : CheckoutMessage()
    data class SuggesterOpened(val payload: CheckoutSuggesterState.Payload?) : CheckoutMessage()
    data class Validated(val errors: Map<CheckoutState.Field, InputError>) : CheckoutMessage()
    data object Sending : CheckoutMessage()
    data class OrderPlaced(val orderId: Int) : CheckoutMessage()
}

/** One-shot events of the checkout for its screen. */
sealed class CheckoutLabel {
    data class OrderPlaced(val orderId: Int) : CheckoutLabel()
    data object Close : CheckoutLabel()
}
