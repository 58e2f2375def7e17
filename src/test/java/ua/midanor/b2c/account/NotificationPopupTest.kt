/*
 * Sets the three conditions the popup needs, then opens order 701's details as if from a push. The
 * remote-config flag ENABLED is true, system notifications are off through the NotificationManager
 * shadow, and authorised user 1 is stored locally and signed in on the backend. The test waits for
 * the track-your-order sheet's title and taps its button. It then checks that the started intent
 * targets the app's notification settings for this package.
 */
package ua.midanor.b2c.account

import android.app.NotificationManager
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CartItem
import server.Order
import ua.midanor.b2c.Backend
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import unnamed.UserUseCase

/**
 * The popups (PopupServiceImpl with the app's handlers, shown by the screens' overlays): with the
 * popups on and the app's notifications off, an order under way brings the track-your-order sheet
 * over its details; its button opens the app's notification settings.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPopupTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            // Order 701, with status "new", is added once for the whole class; it is the order the
            // test opens.
            Backend.server.store.orders += Order(701, listOf(CartItem(103, 1)), 749.0, "new")
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun anOrderUnderWayOffersToTurnOnNotificationsToTrackIt() {
        val app = RuntimeEnvironment.getApplication()
        // Supplying ENABLED as a remote-config default makes the flag read as true without any
        // fetch.
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("ENABLED" to "true"))
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The locally saved user and the backend's signed-in id are both 1, so the app and the
        // server refer to the same user.
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        Backend.server.store.signedInUserId = 1

        val payload = OrderDetailsState.Payload(701, OrderDetailsSource.PUSH, PrompayPaymentSource.ORDER_DETAILS, false)
        // The payload marks the details as opened from a push, for order 701.
        ActivityScenario.launch<OrderDetailsActivity>(OrderDetailsActivity.Companion().createIntent(app, payload))
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Стежте за своїм замовленням")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Увімкнути сповіщення").performClick()
        // Lets the click's work finish before the started activity is read.
        compose.waitForIdle()
        val settings = shadowOf(app).nextStartedActivity
        // The standard settings action, with EXTRA_APP_PACKAGE naming which app's notification
        // page to show.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
