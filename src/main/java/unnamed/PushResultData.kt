package unnamed

import ua.midanor.b2c.component.push.NotificationRouteInputData
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM

/** What a received push becomes in the FD_PUSH_FLOW flow: the route its notification opens, its kind and its campaign marks. */
class PushResultData(val route: NotificationRouteInputData, val notificationId: PushType, val extras: UTM)
