/*
 * Collects popup requests, picks at most one popup per processing run and publishes it through a
 * state flow that UI observers collect. Enqueueing adds requests to a mutex-guarded set, cancels
 * any running processing job and starts a new one that pairs each request with the first request
 * handler able to handle it. Critical requests are ordered before regular ones, each group by
 * handler priority, and the run walks that list until some handler yields a popup it can emit. UI
 * callbacks forward to the interaction handlers that accept the popup, reset the flow to NoPopup
 * and set the showing flag that processing checks after each delay.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.midanor.b2c.core.logger.Logger

internal class PopupServiceImpl(
    popupRequestHandlers: List<RequestHandler>,
    popupInteractionHandlers: List<PopupHandler>,
    private val featureToggle: FeatureToggle,
    private val logger: Logger,
    private val scope: CoroutineScope = CoroutineScope(DispatcherProvider.defaultDispatcher()),
) : PopupService {

    private val requestHandlers: List<RequestHandler> = popupRequestHandlers
    private val interactionHandlers: List<PopupHandler> = popupInteractionHandlers

    private val mutex = Mutex()
    /**
     * A set, so a request equal to one already pending is stored once; requests stay here across
     * cancelled runs until a run reaches its final clear.
     */
    private val pendingRequests = mutableSetOf<PopupRequest>()

    private val popupSignal = MutableStateFlow<Popup>(NoPopup)
    override val popupStateFlow: Flow<Popup> = popupSignal.asStateFlow()

    /**
     * Written by the UI callbacks and read by the processing coroutine on the scope's dispatcher,
     * so it is marked volatile for cross-thread visibility.
     */
    @Volatile
    private var popupShowing: Boolean = false

    /**
     * Only read and replaced while holding the mutex, so two enqueue calls cannot both keep a
     * running job.
     */
    private var processingJob: Job? = null

    override fun onPopupClicked(popup: Popup) {
        logger.log(tag = "PopupServiceImpl", message = "UI ACTION. Popup clicked. Popup = ${popup::class.simpleName}")
        interactionHandlers.dispatchToHandlers(popup) { it.onPopupClicked(popup) }
    }

    override fun onPopupShown(popup: Popup) {
        logger.log(tag = "PopupServiceImpl", message = "UI ACTION. Popup shown. Popup = ${popup::class.simpleName}")

        interactionHandlers.dispatchToHandlers(popup) { it.onPopupShown(popup) }
        // A StateFlow replays its current value to new collectors, so resetting to NoPopup keeps a
        // shown popup from being delivered again.
        popupSignal.value = NoPopup
        popupShowing = true
    }

    override fun onPopupDismissed(popup: Popup) {
        logger.log(tag = "PopupServiceImpl", message = "UI ACTION. Popup dismissed. Popup = ${popup::class.simpleName}")
        // Each accepting handler's close callback runs in its own coroutine on the scope, so
        // dismissal returns without waiting for them.
        interactionHandlers.dispatchToHandlers(popup) { scope.launch { it.onPopupClosed(popup) } }
        popupSignal.value = NoPopup
        popupShowing = false
    }

    override fun enqueueRequests(vararg request: PopupRequest) {
        val requests: List<PopupRequest> = request.toList()
        scope.launch {
            // The toggle is checked per call; while it is off the requests are dropped, not kept
            // for later.
            if (!featureToggle.isEnabled(PopupFeatureFlag.ENABLED)) return@launch
            logger.log(
                tag = "PopupServiceImpl",
                message = "ADD. Add multiple requests to pendingQueue = ${requests.map { it::class.simpleName }.joinToString(separator = "; ")}"
            )
            mutex.withLock {
                pendingRequests.addAll(requests.toList())
                // Reached only when no requests were passed and none were pending; returning from
                // inside withLock still releases the mutex.
                if (pendingRequests.isEmpty()) {
                    logger.log(tag = "PopupServiceImpl", message = "PROCESSING. PendingQueue is empty, nothing to proocess. TERMINATING")
                    return@launch
                }
                logger.log(
                    tag = "PopupServiceImpl",
                    message = "PROCESSING. Filtering pendingQueue. RawRequests = ${pendingRequests.map { it::class.simpleName }
                        .joinToString(separator = "; ")}"
                )
                // The new run reprocesses the whole pending set, older requests included. For
                // example, if request A is waiting out a 500 ms delay and B arrives at 200 ms, A's
                // run is cancelled and the new run considers A and B together.
                processingJob?.cancel()
                processingJob = scope.launch {
                    // This coroutine is separate from the enqueue coroutine, so it suspends here
                    // until the outer withLock releases the mutex rather than deadlocking.
                    val filteredPopupRequests: List<Pair<PopupRequest, RequestHandler?>> = mutex.withLock {
                        val handlers: List<Pair<PopupRequest, RequestHandler?>> = pendingRequests.map { popupRequest ->
                            val matchingHandler = requestHandlers.firstOrNull { requestHandler ->
                                requestHandler.canHandle(popupRequest).also { result ->
                                    logger.log(
                                        tag = "PopupServiceImpl",
                                        message = "PROCESSING. CAN handle request = $popupRequest, requestHandler = ${requestHandler::class.simpleName}, result = $result"
                                    )
                                }
                            }
                            popupRequest to matchingHandler
                        }
                        // Critical requests go first; each group is ordered by handler priority, highest first
                        val (criticalRequests, regularRequests) = handlers.partition { it.first is CriticalRequestMarker }
                        // Requests without a handler count as priority 0. The sort is stable, so
                        // ties keep the set's insertion order. A critical request with priority 1
                        // still precedes a regular one with priority 10.
                        val sortedCritical = criticalRequests.sortedByDescending { it.second?.priority ?: 0 }
                        val sortedRegular = regularRequests.sortedByDescending { it.second?.priority ?: 0 }
                        logger.log(
                            tag = "PopupServiceImpl",
                            message = "PROCESSING. CriticalPopupRequests = ${sortedCritical.map { it.first::class.simpleName }.joinToString(separator = "; ", )}"
                        )
                        logger.log(
                            tag = "PopupServiceImpl",
                            message = "PROCESSING. RegularPopupRequests = ${sortedRegular.map { it.first::class.simpleName }.joinToString(separator = "; ", )}"
                        )
                        sortedCritical + sortedRegular
                    }

                    logger.log(
                        tag = "PopupServiceImpl",
                        message = "PROCESSING. PendingQueue has been filtered. FilteredPopupRequests = ${filteredPopupRequests.map { it.first::class.simpleName }
                            .joinToString(separator = "; ")}"
                    )

                    for ((request, requestHandler) in filteredPopupRequests) {
                        // Requests that no handler claimed are skipped, and the final clear
                        // discards them.
                        if (requestHandler == null) continue
                        logger.log(
                            tag = "PopupServiceImpl",
                            message = "PROCESSING. Handle request START. Request = ${request::class.simpleName} with ${requestHandler::class.simpleName}"
                        )
                        val popup = requestHandler.getPopup(request)
                        if (popup == NoPopup) continue

                        logger.log(
                            tag = "PopupServiceImpl", message = """
                                    |PROCESSING. Handle request SUCCESS. Request = ${request::class.simpleName} with ${requestHandler::class.simpleName}
                                    |PROCESSING. Popup is READY!
                                    |PROCESSING. Delaying ${requestHandler.delay}ms; popup = ${popup::class.simpleName}
                                """.trimMargin("|")
                        )
                        // Each handler sets its own delay. If a popup is shown during the wait,
                        // this candidate is abandoned and the next one still gets its own delay.
                        delay(requestHandler.delay)
                        if (popupShowing) {
                            logger.log(tag = "PopupServiceImpl", message = "PROCESSING. ABORT, some popup is currently showing")
                            continue
                        }
                        logger.log(tag = "PopupServiceImpl", message = "PROCESSING. EMIT popup to native UI observers. Popup = $popup")
                        // StateFlow skips a value equal to the current one, so re-emitting an
                        // equal popup reaches no collector.
                        popupSignal.emit(popup)
                        // At most one popup is emitted per run.
                        break
                    }

                    // Runs whether or not a popup was emitted, so all unshown requests are
                    // dropped; a cancelled run never gets here and leaves the set intact.
                    mutex.withLock {
                        logger.log(tag = "PopupServiceImpl", message = "PROCESSING. Clear popupRequests Queue")
                        pendingRequests.clear()
                    }
                }
            }
        }
    }

    private fun List<PopupHandler>.dispatchToHandlers(
        popup: Popup,
        action: (PopupHandler) -> Unit
    ) {
        // Every handler whose canShowPopup accepts the popup receives the action, in list order;
        // if none accept it, nothing is called.
        filter { it.canShowPopup(popup) }.forEach(action)
    }

    companion object
}
