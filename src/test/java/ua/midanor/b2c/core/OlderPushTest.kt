/*
 * Feeds RemoteMessage bundles straight to MyFirebaseMessagingService and inspects what the shadow
 * NotificationManager holds. A message with a uri must post one notification whose content intent
 * opens DeepLinkActivity on that link's path. Two order messages in a row must leave a single
 * notification, which belongs to the later order. Content intents are read back from the
 * PendingIntent shadow's saved Intent and are never sent.
 */
package ua.midanor.b2c.core

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.push.MyFirebaseMessagingService
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity

/** The older push service posts a notification for a message, and the notification opens the message's screen. */
@RunWith(RobolectricTestRunner::class)
class OlderPushTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aPromoPushIsPostedAndOpensItsLink() {
        val message = Bundle().apply {
            putString("title", "Sale")
            putString("body", "Today only")
            putString("uri", "https://shop.example/sale")
        }
        // setupService creates the service, and the bundle's entries become the message's data.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(message))

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", shadowOf(notification).contentTitle)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DeepLinkActivity::class.java.name, opens.component!!.className)
        // Only the path is compared: "/sale".
        assertEquals("/sale", opens.data!!.path)
    }

    @Test fun aSecondOrderPushOpensTheSecondOrder() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Both messages go to the same service instance.
        for (order in listOf("1", "2")) {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("title", "Order $order shipped")
                putString("orderId", order)
            }))
        }

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single(): the second order's notification takes the place of the first instead of being
        // added beside it.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Order 2 shipped", shadowOf(notification).contentTitle)
        // The order id travels as a Long, parsed from the string "2"; the default 0 would mean the
        // extra is missing.
        assertEquals(2L, shadowOf(notification.contentIntent).savedIntent.getLongExtra("order_id_extra", 0))
    }
}
