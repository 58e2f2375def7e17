package unnamed

import ua.midanor.b2c.feature.popup.notification.domain.model.NotificationPopupName

/** A request for a notification popup; a ToggleRestricted one is refused while the notification popup switch is on. */
interface NotificationPopupRequest : PopupRequest {
    interface ToggleRestricted : NotificationPopupRequest
}

/** Whether a notification popup request may lead to the named popup. */
fun interface NotificationRequestValidator {
    fun isValid(request: NotificationPopupRequest, notificationPopupName: NotificationPopupName): Boolean
}

/** Makes the notification popup a request leads to, for the handler that took it. */
fun interface NotificationPopupRequestDelegate {
    suspend fun show(request: NotificationPopupRequest, handler: RequestHandler): Popup
}
