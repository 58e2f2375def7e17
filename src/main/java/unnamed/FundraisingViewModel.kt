/*
 * Drives the fundraising screen as an MVI view model. Intents and the Retry action are routed to
 * private handlers. The handlers push partial states through reduce, send one-off events and
 * report to the tracker. Loading details and submitting run in coroutines on scope, with Loading
 * or Submitting reduced before each request starts. Handlers read state through a getter that
 * casts currentState on every access, so checks and tracking see whatever currentState holds at
 * that moment.
 */
package unnamed

import kotlinx.coroutines.launch
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

public class FundraisingViewModel(
    private val repository: FundraisingRepository,
    private val analytics: FundraisingTracker,
    private val logger: Logger
) : BaseMviViewModel<FundraisingIntent, FundraisingAction>() {

    private val state: FundraisingState
        get() = this.currentState as FundraisingState

    public override fun handleIntent(intent: FundraisingIntent) {
        when (intent) {
            is FundraisingIntent.Create -> createFundraising()
            is FundraisingIntent.SelectItem -> selectItem(intent)
            is FundraisingIntent.LoadFilters -> loadFilters()
            is FundraisingIntent.ChangeAmount -> changeAmount(intent)
            is FundraisingIntent.Reject -> confirmFundraising()
            is FundraisingIntent.Reload -> reload()
            is FundraisingIntent.SelectFilter -> selectFilter(intent)
            is FundraisingIntent.MarkPending -> markPending()
        }
    }

    public override fun handleAction(action: FundraisingAction) {
        when (action) {
            is FundraisingAction.Retry -> loadFundraisingDetails()
        }
    }

    /**
     * Without a selected item the failure is logged and the method returns before any event or
     * tracking; otherwise the item's detail is sent as a Selected event.
     */
    private fun createFundraising() {
        (runCatching { checkNotNull(state.selectedItem) }
            .onFailure { logger.log(LogLevel.ERROR, "FundraisingStore", throwable = it) }
            .getOrNull() ?: return)
            .run { FundraisingEvent.Selected(detail) }
            .apply(::sendEvent)
        analytics.trackFundraisingCreated(state)
    }

    private fun selectItem(intent: FundraisingIntent.SelectItem) {
        // Marks only items whose type equals the intent id as selected, so an unknown id leaves
        // every item unselected.
        state.items.map { it.copy(selected = it.type == intent.id) }
            .run { FundraisingPartialState.ItemsLoaded(this) }
            .apply(::reduce)
        analytics.trackFundraisingCanceled(state)
    }

    private fun loadFilters() {
        // Clears the selection on every filter rather than fetching new ones.
        state.filters.map { it.copy(selected = false) }
            .run { FundraisingPartialState.FiltersLoaded(this) }
            .apply(::reduce)
    }

    private fun changeAmount(intent: FundraisingIntent.ChangeAmount) {
        // Keeps only digits and caps the value: "1,250" becomes 1250 and "200000" becomes 150000.
        // Text with no digits, or with too many to fit an Int, yields null, which is still reduced
        // and sent.
        intent.text.filter { it.isDigit() }
            .toIntOrNull()?.coerceAtMost(150000)
            .also { FundraisingPartialState.AmountChanged(it).apply(::reduce) }
            .also { sendEvent(FundraisingEvent.AmountSet(it)) }
        analytics.trackFundraisingPaid(state)
    }

    private fun confirmFundraising() {
        analytics.trackFundraisingRejected(state)
        submitFundraising()
    }

    private fun markPending() {
        analytics.trackFundraisingPending(state)
        loadFundraisingDetails()
    }

    private fun selectFilter(intent: FundraisingIntent.SelectFilter) {
        state.filters.map { it.copy(selected = intent.id == it.id) }
            .run { FundraisingPartialState.FiltersLoaded(this) }
            .apply(::reduce)
        analytics.trackFundraisingUpdated(state)
    }

    /**
     * Shared by Retry, Reload and MarkPending; Loading is reduced before the launch so it is in
     * place while the request runs.
     */
    private fun loadFundraisingDetails() {
        FundraisingPartialState.Loading
            .apply(::reduce)
        scope.launch {
            when (val result = repository.loadDetails()) {
                is Result.Success -> {
                    val deadline = result.value
                    FundraisingPartialState.Loaded(deadline)
                        .apply(::reduce)
                    analytics.trackFundraisingCompleted(state)
                }
                is Result.Failure -> {
                    FundraisingPartialState.LoadFailed
                        .apply(::reduce)
                }
            }
        }
    }

    private fun submitFundraising() {
        // Snapshot taken before the launch, so the request and both tracking calls use the values
        // as of submission even if state changes meanwhile.
        val oldState = state
        // Amount, count and selected item must all be non-null; the first missing one is logged
        // and the submission ends before Submitting is reduced.
        val amount = runCatching { checkNotNull(oldState.payment.amount) }
            .onFailure { logger.log(LogLevel.ERROR, "FundraisingStore", throwable = it) }
            .getOrNull() ?: return
        val token = runCatching { checkNotNull(oldState.count) }
            .onFailure { logger.log(LogLevel.ERROR, "FundraisingStore", throwable = it) }
            .getOrNull() ?: return
        val category = runCatching { checkNotNull(oldState.selectedItem) }
            .onFailure { logger.log(LogLevel.ERROR, "FundraisingStore", throwable = it) }
            .getOrNull() ?: return
        FundraisingPartialState.Submitting
            .apply(::reduce)
        scope.launch {
            val type = category.type
            val credentials = oldState.payment.credentials
            when (val result = repository.submit(type, token, amount, credentials)) {
                is Result.Success -> {
                    val deadline = result.value
                    // Tracking uses the snapshot plus the returned transaction, and runs before
                    // Submitted is reduced with the returned item.
                    analytics.trackFundraisingWithTransaction(oldState, deadline.transaction)
                    deadline.item
                        .let(FundraisingPartialState::Submitted)
                        .apply(::reduce)
                }
                is Result.Failure -> {
                    analytics.trackFundraisingWithCount(oldState)
                    FundraisingPartialState.SubmitFailed
                        .apply(::reduce)
                }
            }
        }
    }

    private fun reload() = loadFundraisingDetails()

    public companion object
}
