package unnamed

import ua.midanor.b2c.feature.popup.notification.domain.model.NotificationPopupName

/** Makes the request handler of one notification popup. */
interface PopupRequestHandlerFactory {
    fun createPopupRequest(notificationPopupName: NotificationPopupName): RequestHandler
}
