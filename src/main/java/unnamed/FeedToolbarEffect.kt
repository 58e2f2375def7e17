package unnamed

import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent

/** What a feed screen's toolbar opens, with the source its analytics name. */
sealed class FeedToolbarEffect {
    data class OpenCart(val source: CartPagePromEvent.Source) : FeedToolbarEffect()
    data class OpenNotifications(val source: NotificationCenterPromEvent.NotificationCenterSource) : FeedToolbarEffect()
    data class OpenMessages(val source: NotificationCenterPromEvent.NotificationCenterSource) : FeedToolbarEffect()
}
