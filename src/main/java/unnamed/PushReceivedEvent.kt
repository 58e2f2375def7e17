package unnamed

import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM

/** A push arrived (RetenoNotificationReceivedReceiver): its kind, the campaign marks of its link, and the link. */
data class PushReceivedEvent(val type: PushType, val utm: UTM, val url: String)
