package unnamed

import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterIntent
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterNavigation
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState

/**
 * The notification centre's container store (StateHolder2): NotificationCenterViewModel is its
 * executor, NotificationCenterReducer folds the view model's messages into the state.
 */
class NotificationCenterStore(
    store: StateHolder2<NotificationCenterIntent, NotificationCenterState, NotificationCenterNavigation>,
) : StateHolder2<NotificationCenterIntent, NotificationCenterState, NotificationCenterNavigation> by store
