package unnamed

import kotlinx.coroutines.flow.Flow
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

/**
 * The popup service: screens enqueue requests, the service picks at most one popup at a time by the
 * request handlers' priorities and hands it to the overlay through [popupStateFlow]; the overlay
 * reports what the user did with it.
 */
interface PopupService {
    val popupStateFlow: Flow<Popup>
    fun onPopupClicked(popup: Popup)
    fun onPopupShown(popup: Popup)
    fun onPopupDismissed(popup: Popup)
    fun enqueueRequests(vararg request: PopupRequest)

    /** The name the screens use for [enqueueRequests] with one request. */
    fun show(request: PopupRequest) = enqueueRequests(request)

    /** The name the sync trigger uses for [enqueueRequests] with one request. */
    fun request(reason: PopupRequest) = enqueueRequests(reason)

    /** The name the screens use for [popupStateFlow]. */
    fun observePopups(): Flow<Popup> = popupStateFlow
}

/** Something that may lead to a popup (an order made, a screen opened, ...). */
interface PopupRequest

/** A request that goes before the regular ones, whatever their priorities. */
interface CriticalRequestMarker

/**
 * Turns the requests it can handle into a popup after [delay] ms; among several handlers of pending
 * requests the highest [priority] goes first. [getPopup] gives [NoPopup] when its policy says no.
 */
interface RequestHandler {
    val priority: Int
    val delay: Long
    fun canHandle(request: PopupRequest): Boolean
    suspend fun getPopup(request: PopupRequest): Popup
}

/**
 * Follows what happens to the popups it [canShowPopup]: shown (and its impression logged), clicked,
 * closed.
 */
interface PopupHandler {
    fun canShowPopup(popup: Popup): Boolean
    fun onPopupShown(popup: Popup)
    fun onPopupClicked(popup: Popup)
    fun onPopupClosed(popup: Popup)
    suspend fun logImpression(popup: Popup)
}

/** The feature flags of the popup service. */
enum class PopupFeatureFlag {
    ENABLED,
}

/** The popup service's log lines, with a tag and a message. */
fun Logger.log(tag: String, message: String) = log(LogLevel.DEBUG, tag, message, null, null)
