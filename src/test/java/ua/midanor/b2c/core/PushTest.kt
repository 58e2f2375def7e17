/*
 * Exercises AppFirebaseMessagingService end to end. receive turns string pairs into a
 * RemoteMessage for a freshly set-up service, and installPlayServices registers the Play services
 * package, without which no notification is posted. Most tests launch MainActivity with the posted
 * notification's saved Intent, then poll the shadow application's started-activity queue until the
 * expected screen appears. Tracking is checked through the AnalyticsRecorder bound in Koin as
 * Analytics2, and backend effects through Backend.server's store and recorded GraphQL requests.
 * Remote-config flags are switched with setDefaults.
 */
package ua.midanor.b2c.core

import android.app.Activity
import android.app.NotificationManager
import androidx.compose.ui.test.hasText
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.BuildConfig
import ua.midanor.b2c.library.analytics.event.AppPushOpenedPromEvent
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM
import unnamed.PushReceivedEvent
import ua.midanor.b2c.component.push.NotificationRouteInputData
import ua.midanor.b2c.component.push.route.OrderDetailsNotificationRoute
import unnamed.Analytics2
import unnamed.AnalyticsRecorder
import unnamed.HdfsRequest
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.push.AppFirebaseMessagingService
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.company.CompanyActivity
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.feature.chat.room.presentation.ChatRoomActivity
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload

/** The push service posts a notification for a message (a Reteno promo's copy too), and tapping it opens the message's screen from the main screen (the opening tracked); it registers a new token. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun receive(vararg data: Pair<String, String>) {
        // Each pair becomes a string data entry; for a repeated key the last value wins.
        val message = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        // Each call sets up a new service instance.
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(message))
    }

    private fun installPlayServices() {
        // Only the package name is set, which is enough for the app to find the package installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
    }

    @Test fun anOrderPushIsPostedAndOpensTheOrder() {
        installPlayServices()
        receive("title" to "Order shipped", "orderId" to "42")

        val notification = notifications.single()
        assertEquals("Order shipped", shadowOf(notification).contentTitle)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)

        ActivityScenario.launch<MainActivity>(opens)
        // peek leaves the intent queued for nextStartedActivity, which removes it.
        compose.waitUntil(WAIT_MILLIS) { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, started.component!!.className)
        // The string "42" from the push reaches the order screen as the Int 42.
        assertEquals(42, started.getParcelableExtra<OrderDetailsState.Payload>("payload")!!.orderId)
        // the push's route is opened by PushRouteDeepLinkHandler, which tracks the opening as the push's kind
        val events = (GlobalContext.get().get<Analytics2>() as AnalyticsRecorder).trackedEvents()
        // events.toString() is the failure message, so a failure lists everything tracked;
        // lastOrNull yields null when nothing was opened, which also fails against PROMO.
        assertEquals(events.toString(), PushType.PROMO, events.filterIsInstance<AppPushOpenedPromEvent>().lastOrNull()?.type)
    }

    /** With the newer push flow on (FD_PUSH_FLOW, with its routing, ESPUTNIK_PUSH), its dispatcher hands an order's push to PushNotificationRouter, which posts it; the tap opens the order through the newer push routes. */
    @Test fun withTheNewerPushFlowAnOrderPushIsPostedAndOpensTheOrder() {
        installPlayServices()
        val config = FirebaseRemoteConfig.getInstance()
        // The remote-config instance is shared, so the flags are set here and put back in finally
        // for the tests that follow.
        config.setDefaults(mapOf("FD_PUSH_FLOW" to "true", "ESPUTNIK_PUSH" to "true"))
        try {
            receive("title" to "Order shipped", "orderId" to "42")

            val notification = notifications.single()
            assertEquals("Order shipped", shadowOf(notification).contentTitle)
            val opens = shadowOf(notification.contentIntent).savedIntent
            // Data equality: order 42 and null for the second field.
            assertEquals(OrderDetailsNotificationRoute.Data(42, null), opens.getParcelableExtra<NotificationRouteInputData>("notification_route_data"))
            ActivityScenario.launch<MainActivity>(opens)
            compose.waitUntil(WAIT_MILLIS) { shadowOf(app).peekNextStartedActivity() != null }
            val started = shadowOf(app).nextStartedActivity
            assertEquals(OrderDetailsActivity::class.java.name, started.component!!.className)
            assertEquals(42, started.getParcelableExtra<OrderDetailsState.Payload>("payload")!!.orderId)
        } finally {
            config.setDefaults(mapOf("FD_PUSH_FLOW" to "false", "ESPUTNIK_PUSH" to "false"))
        }
    }

    /** A chat's push opens its room from the main screen (over the notification centre's chat tab). */
    @Test fun aChatPushIsPostedAndOpensItsRoom() {
        installPlayServices()
        receive("title" to "Нове повідомлення", "room_ident" to "room_seller_11")

        val opens = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        ActivityScenario.launch<MainActivity>(opens)
        val started = mutableListOf<android.content.Intent>()
        compose.waitUntil(WAIT_MILLIS) {
            // generateSequence drains the queue until it returns null. Drained intents are gone
            // from the queue, so they are kept in the list across polls.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == ChatRoomActivity::class.java.name }
        }
        val room = started.first { it.component?.className == ChatRoomActivity::class.java.name }
        assertEquals("room_seller_11", room.getParcelableExtra<RoomPayload>("payload")!!.contextId)
    }

    /** A link's push (with an order too: the link kind comes first) opens the link from the main screen; its opening reaches the backend's collector once. */
    @Test fun aPushWithALinkOpensThatPage() {
        installPlayServices()
        // utm_campaign=tekhno marks this push's opening event among all those the backend
        // collects.
        val page = "https://" + Uri.parse(Backend.server.url).host + "/ua/shop/cs10-tekhno-svit?utm_campaign=tekhno"
        // Both a link and an order are given; the link must win.
        receive("title" to "Техно Світ", "uri" to page, "orderId" to "42")

        val opens = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(page, opens.dataString)
        ActivityScenario.launch<MainActivity>(opens)
        var started: android.content.Intent? = null
        // Intents that are not CompanyActivity are taken off the queue and dropped while polling.
        compose.waitUntil(WAIT_MILLIS) { started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CompanyActivity::class.java.name }; started != null }
        // The "cs10" path segment must reach the company screen as id 10.
        assertEquals(10, started!!.getIntExtra(CompanyActivity.COMPANY_CARD_ID_KEY, 0))
        // Flattens the backend's batches of events and keeps app_push_opened events that carry the
        // "tekhno" campaign value.
        fun opened() = Backend.server.store.appEvents.flatMap { it.events }.map { it as HdfsRequest.Event }.filter { event -> event.name == "app_push_opened" && event.params.any { (it as HdfsRequest.EventParam).stringValue == "tekhno" } }
        compose.waitUntil(WAIT_MILLIS) { opened().isNotEmpty() }
        // Idling after the first match lets any duplicate send run, so the count of 1 is checked
        // after all pending work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, opened().size)
    }

    @Test fun aRetenoPromoPushIsPostedAndOpensItsLink() {
        installPlayServices()
        val page = Backend.server.url.trimEnd('/') + "/info/delivery"
        receive("es_interaction_id" to "7", "es_link" to page, "title" to "Sale")

        // Posting happens asynchronously here, hence the wait.
        waitUntil("the notification") { notifications.isNotEmpty() }
        assertEquals("Sale", shadowOf(notifications.single()).contentTitle)
        val opens = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(page, opens.dataString)
    }

    /** Reteno's SDK hands a push it receives to the manifest's receiver, which tracks it (its link and the link's campaign marks) while Reteno's receive feature is on. */
    @Test fun aRetenoPushIsTrackedAsReceivedWhileItsFeatureIsOn() {
        val link = Backend.server.url.trimEnd('/') + "/sale?utm_source=reteno&utm_campaign=spring"
        val tracked = { (GlobalContext.get().get<Analytics2>() as AnalyticsRecorder).trackedEvents().filterIsInstance<PushReceivedEvent>() }
        receive("es_interaction_id" to "8", "es_link" to link, "es_link_raw" to link, "title" to "Sale")
        shadowOf(Looper.getMainLooper()).idle()
        // With PUSH_RECEIVE unset, the received push is not tracked.
        assertTrue(tracked().isEmpty())

        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("PUSH_RECEIVE" to "true"))
        receive("es_interaction_id" to "8", "es_link" to link, "es_link_raw" to link, "title" to "Sale")
        shadowOf(Looper.getMainLooper()).idle()
        // The link's utm_source and utm_campaign fill the first and third parts of UTM; utm_medium
        // is absent, so the middle part is null.
        assertEquals(listOf(PushReceivedEvent(PushType.PROMO, UTM("reteno", null, "spring"), link)), tracked())
    }

    /** A new token is registered with the backend; the app's clients (AppModules' interceptors) then send it and the app's User-Agent with each call: here the home tab's. */
    @Test fun aNewTokenIsRegisteredAndTheAppsCallsCarryItAndTheAppsUserAgent() {
        installPlayServices()
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onNewToken("token-of-the-calls")
        waitUntil("the token registered") { "token-of-the-calls" in Backend.server.store.pushTokens.values }
        // Cleared after registration so that only calls made after the token was known are
        // searched.
        Backend.server.graphqlRequests.clear()
        // Starts whatever activity the package declares as its launcher.
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Waits for the home tab's content, which the recommended-categories call supplies.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Смартфони")).fetchSemanticsNodes().isNotEmpty() }
        val headers = Backend.server.graphqlRequests.first { it.first == "RecommendedCategoriesQuery" }.second
        assertEquals("token-of-the-calls", headers["Push-Token"])
        // substringBefore(' ') keeps only the first token, in the form "ua.midanor.b2c/" plus the
        // version name.
        assertEquals("ua.midanor.b2c/" + BuildConfig.VERSION_NAME, headers["User-Agent"]?.substringBefore(' '))
    }

    @Test fun withoutPlayServicesAPushIsDropped() {
        // Play services are not installed here, so the message must produce no notification.
        receive("title" to "Order shipped", "orderId" to "42")
        assertTrue(notifications.isEmpty())
    }
}
