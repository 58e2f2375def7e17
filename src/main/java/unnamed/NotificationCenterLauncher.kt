package unnamed

import android.app.Activity
import androidx.navigation.NavController
import kotlinx.serialization.Serializable
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent

/** The notification centre on the root stack: where it was opened from and the tab it opens on. */
@Serializable
data class NotificationCenterRoute(
    val source: NotificationCenterPromEvent.NotificationCenterSource,
    val tab: NotificationCenterState.Tab,
)

/**
 * Opens the notification centre on the root stack, above the tabs, so that screens opened from it
 * (a chat room, an order) go on top of it. Opening it again while it is shown replaces it with the
 * asked tab.
 */
class NotificationCenterLauncher {
    fun open(
        navController: NavController,
        activity: Activity,
        source: NotificationCenterPromEvent.NotificationCenterSource,
        tab: NotificationCenterState.Tab,
    ) {
        if (activity.isFinishing) return
        navController.navigate(NotificationCenterRoute(source, tab)) {
            popUpTo<NotificationCenterRoute> { inclusive = true }
        }
    }

    /** [open] under the name AppNavigator2 and the product details' router call it by. */
    fun launch(
        navController: NavController,
        activity: Activity,
        source: NotificationCenterPromEvent.NotificationCenterSource,
        tab: NotificationCenterState.Tab,
    ) = open(navController, activity, source, tab)
}
