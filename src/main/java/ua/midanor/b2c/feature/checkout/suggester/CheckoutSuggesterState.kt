package ua.midanor.b2c.feature.checkout.suggester

import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The checkout's Nova Poshta suggester (CheckoutSuggesterStore): what it looks up (cities, a
 * city's warehouses or parcel lockers), the phrase typed, what it found, and how
 * the lookup goes.
 */
data class CheckoutSuggesterState(
    val payload: Payload,
    val query: String?,
    val suggestions: List<NovaPoshtaItem>?,
    val isLoading: Boolean?,
    val error: String?,
) {
    /** Java's form of the constructor with defaults: each bit of [defaults] from the second on takes that field's default. */
    constructor(payload: Payload, query: String?, suggestions: List<NovaPoshtaItem>?, isLoading: Boolean?, error: String?, defaults: Int, marker: DefaultConstructorMarker?) :
        this(
            payload,
            if (defaults and 2 != 0) "" else query,
            if (defaults and 4 != 0) emptyList() else suggestions,
            if (defaults and 8 != 0) true else isLoading,
            if (defaults and 16 != 0) null else error,
        )

    /** What is looked up: cities, or a city's ([cityId]) warehouses or parcel lockers. */
    data class Payload(val kind: Kind, val cityId: String?)

    enum class Kind { CITY, WAREHOUSE, POCHTOMAT }
}

/** What the suggester does by itself (Init: the first lookup) and what its screen asks. */
sealed class CheckoutSuggesterAction {
    data object Init : CheckoutSuggesterAction()
}

sealed class CheckoutSuggesterIntent {
    data class Query(val text: String) : CheckoutSuggesterIntent()
    data class Select(val item: NovaPoshtaItem) : CheckoutSuggesterIntent()
}

sealed class CheckoutSuggesterMessage {
    data class QueryChanged(val text: String) : CheckoutSuggesterMessage()
    data class Found(val items: List<NovaPoshtaItem>) : CheckoutSuggesterMessage()
    data class Failed(val error: String) : CheckoutSuggesterMessage()
}

/** The place the buyer chose, for the checkout. */
data class CheckoutSuggesterLabel(val selected: NovaPoshtaItem)
