package unnamed

import ua.midanor.b2c.component.push.NotificationRouteInputData

/** Opens the screen of a push's route data (the PUSH_ROUTING flow); false when no route takes it. */
fun interface PushHandler {
    fun handle(data: NotificationRouteInputData, router: NavigationRouter): Boolean
}
