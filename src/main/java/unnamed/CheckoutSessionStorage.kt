/*
 * Turns each CheckoutMessage into the next CheckoutState by copying the old one. Restored only
 * fills the contact fields and keeps cachedState. Delivery and payment are picked later, when
 * Loaded matches the cache's ids against the company's options, so a Restored that arrives after
 * Loaded brings no choice back. Picking a place clears what depends on it: delivery clears city,
 * warehouse and suggester, city clears warehouse and suggester, and warehouse clears suggester.
 */
package unnamed

import ua.midanor.b2c.feature.checkout.mvi.CheckoutMessage
import ua.midanor.b2c.feature.checkout.mvi.CheckoutState

/**
 * The checkout store's reducer: folds the executor's changes into the state. Once the seller's
 * options are loaded, the delivery and payment the buyer chose before (the restored state) are
 * chosen again if the seller still offers them. A changed field loses its error; another delivery
 * drops the places chosen for the former one.
 */
class CheckoutSessionStorage(private val repository: CheckoutRepository) : Reducer<CheckoutState, CheckoutMessage> {

    /**
     * Ids are compared as strings, so an option with id 7 matches a cached optionId of "7". With
     * no cachedState or no match, the choice is null.
     */
    override fun reduce(state: CheckoutState, msg: CheckoutMessage): CheckoutState = when (msg) {
        is CheckoutMessage.Restored -> state.copy(
            firstName = msg.cachedState.firstName, lastName = msg.cachedState.lastName,
            phone = msg.cachedState.phoneNumber, comment = msg.cachedState.comment, cachedState = msg.cachedState,
        )
        is CheckoutMessage.Loaded -> state.copy(
            cart = msg.cart, company = msg.company, total = msg.total, legalInfo = msg.legalInfo, isLoading = false, error = null,
            delivery = msg.company.delivery_options.orEmpty().firstOrNull { it.id.toString() == state.cachedState?.delivery?.optionId },
            payment = msg.company.payment_options.orEmpty().firstOrNull { it.id.toString() == state.cachedState?.payment?.optionId },
        )
        is CheckoutMessage.Failed -> state.copy(isLoading = false, isSending = false, error = msg.error)
        is CheckoutMessage.FieldChanged -> when (msg.field) {
            // Only these four fields are stored; any other Field leaves the state as it is, though
            // withoutError still drops that field's error.
            CheckoutState.Field.FIRST_NAME -> state.copy(firstName = msg.value)
            CheckoutState.Field.LAST_NAME -> state.copy(lastName = msg.value)
            CheckoutState.Field.PHONE -> state.copy(phone = msg.value)
            CheckoutState.Field.REGION -> state.copy(region = msg.value)
            else -> state
        }.withoutError(msg.field)
        is CheckoutMessage.CommentChanged -> state.copy(comment = msg.comment)
        is CheckoutMessage.DeliverySelected -> state.copy(delivery = msg.option, city = null, warehouse = null, suggester = null)
            .withoutError(CheckoutState.Field.DELIVERY)
        is CheckoutMessage.PaymentSelected -> state.copy(payment = msg.option).withoutError(CheckoutState.Field.PAYMENT)
        is CheckoutMessage.CitySelected -> state.copy(city = msg.city, warehouse = null, suggester = null).withoutError(CheckoutState.Field.CITY)
        is CheckoutMessage.WarehouseSelected -> state.copy(warehouse = msg.warehouse, suggester = null).withoutError(CheckoutState.Field.WAREHOUSE)
        is CheckoutMessage.SuggesterOpened -> state.copy(suggester = msg.payload)
        is CheckoutMessage.Validated -> state.copy(inputErrors = msg.errors)
        CheckoutMessage.Sending -> state.copy(isSending = true, error = null)
        is CheckoutMessage.OrderPlaced -> state.copy(isSending = false, orderId = msg.orderId, isOrderPlaced = true, cachedState = null)
    }

    /**
     * Removes the field's entry; a null inputErrors counts as empty first, so the result is never
     * null.
     */
    private fun CheckoutState.withoutError(field: CheckoutState.Field) = copy(inputErrors = inputErrors.orEmpty() - field)
}
