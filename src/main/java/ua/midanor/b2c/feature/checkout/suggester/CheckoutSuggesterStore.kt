package ua.midanor.b2c.feature.checkout.suggester

import unnamed.Reducer

/** The suggester's reducer: the phrase, what was found (the lookup is then over) or why not. */
class CheckoutSuggesterStore : Reducer<CheckoutSuggesterState, CheckoutSuggesterMessage> {
    override fun reduce(state: CheckoutSuggesterState, msg: CheckoutSuggesterMessage): CheckoutSuggesterState = when (msg) {
        is CheckoutSuggesterMessage.QueryChanged -> state.copy(query = msg.text, isLoading = true)
        is CheckoutSuggesterMessage.Found -> state.copy(suggestions = msg.items, isLoading = false, error = null)
        is CheckoutSuggesterMessage.Failed -> state.copy(isLoading = false, error = msg.error)
    }
}
