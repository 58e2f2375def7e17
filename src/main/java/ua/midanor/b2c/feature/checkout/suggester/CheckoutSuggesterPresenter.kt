/*
 * Turns the suggester's one action and two intents into lookups and labels. Init and each Query
 * run find. find first reports the phrase, then cancels the lookup still running and starts a new
 * one in the presenter's own scope. That lookup ends in a Found or a Failed message. Select only
 * passes the chosen item on as a label. init must run before any action or intent, because
 * callbacks is lateinit. dispose cancels the scope, so every running lookup stops.
 */
package ua.midanor.b2c.feature.checkout.suggester

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger
import unnamed.CheckoutRepository
import unnamed.CheckoutStringResource
import unnamed.Localisation
import unnamed.OrdersPresenterContract

/**
 * The suggester's executor: looks the Nova Poshta places up through the checkout's repository
 * (cities and a city's warehouses, narrowed by the phrase typed) and hands the chosen one to the
 * checkout.
 */
class CheckoutSuggesterPresenter(
    private val repository: CheckoutRepository,
    private val localisation: Localisation,
    private val logger: Logger,
) : OrdersPresenterContract<CheckoutSuggesterIntent, CheckoutSuggesterAction, CheckoutSuggesterState, CheckoutSuggesterMessage, CheckoutSuggesterLabel> {

    private lateinit var callbacks: OrdersPresenterContract.Callbacks<CheckoutSuggesterState, CheckoutSuggesterMessage, CheckoutSuggesterAction, CheckoutSuggesterLabel>
    /**
     * SupervisorJob keeps one failed child from cancelling the scope for later lookups.
     * Main.immediate starts a lookup at once when find is already called on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds the latest lookup so the next phrase can cancel it before starting its own.
     */
    private var lookup: Job? = null

    override fun init(callbacks: OrdersPresenterContract.Callbacks<CheckoutSuggesterState, CheckoutSuggesterMessage, CheckoutSuggesterAction, CheckoutSuggesterLabel>) {
        this.callbacks = callbacks
    }

    override fun executeAction(action: CheckoutSuggesterAction) {
        when (action) {
            // The first lookup uses the empty phrase, and every name contains it, so the whole
            // list comes back.
            CheckoutSuggesterAction.Init -> find("")
        }
    }

    override fun executeIntent(intent: CheckoutSuggesterIntent) {
        when (intent) {
            is CheckoutSuggesterIntent.Query -> find(intent.text)
            is CheckoutSuggesterIntent.Select -> callbacks.onLabel(CheckoutSuggesterLabel(intent.item))
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun find(phrase: String) {
        callbacks.onMessage(CheckoutSuggesterMessage.QueryChanged(phrase))
        // The payload is read before launching, so a lookup uses the kind and city that were
        // current when the phrase came.
        val payload = callbacks.state.payload
        lookup?.cancel()
        lookup = scope.launch {
            runCatching {
                // A null city id is sent as an empty string. The CITY kind ignores it.
                val cityId = payload.cityId.orEmpty()
                when (payload.kind) {
                    CheckoutSuggesterState.Kind.CITY -> repository.cities()
                    // Warehouses and parcel lockers come from the same call and are split by
                    // isPrivatBankPochtomat. Each kind's list is then kept only where the name
                    // contains the trimmed phrase, ignoring case. For example, " LV " keeps
                    // "Lviv". A null name matches only the empty phrase.
                    CheckoutSuggesterState.Kind.WAREHOUSE -> repository.warehouses(cityId).filterNot { it.isPrivatBankPochtomat }
                    CheckoutSuggesterState.Kind.POCHTOMAT -> repository.warehouses(cityId).filter { it.isPrivatBankPochtomat }
                }.filter { it.name.orEmpty().contains(phrase.trim(), ignoreCase = true) }
            }.onSuccess { callbacks.onMessage(CheckoutSuggesterMessage.Found(it)) }
                .onFailure {
                    // Rethrown so that runCatching does not turn a cancelled lookup into a Failed
                    // message.
                    if (it is CancellationException) throw it
                    logger.log(LogLevel.ERROR, "CheckoutSuggesterPresenter", "lookup failed", it, null)
                    // The reducer turns this into the shown error and ends loading.
                    callbacks.onMessage(CheckoutSuggesterMessage.Failed(localisation.getString(CheckoutStringResource.ERROR_SUGGESTIONS)))
                }
        }
    }
}
