package unnamed

import ua.midanor.b2c.component.push.NotificationRouteInputData
import ua.midanor.b2c.component.push.model.CloudMessage

/** Posts the notification of a push in the FD_PUSH_FLOW flow, for the routes it takes (PushNotificationRouter). */
interface NotificationPushRouter {
    fun isRoutable(notificationRouteData: NotificationRouteInputData): Boolean

    fun dispatch(input: CloudMessage, pushResultData: PushResultData)
}
