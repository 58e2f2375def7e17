package ua.midanor.b2c.cart

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CartItem
import ua.midanor.b2c.Backend
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.ui.basket.CartListActivity

/**
 * The cart list's own screen, as openShoppingCartList starts it. A class of its own, so a process of
 * its own: after CartTabTest's order the cart is still being loaded again, and the older layer hands
 * that answer to the main looper, which Robolectric empties when a test ends; the cart's repository
 * (a process-wide single) would then wait for it on every later load.
 */
@RunWith(RobolectricTestRunner::class)
class CartListScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun await(what: () -> Boolean) = compose.waitUntil(WAIT_MILLIS) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        what()
    }

    @Test fun cartListScreenOpensWithItsPayloadAndGoesBack() {
        val store = Backend.server.store
        store.cart.clear()
        store.cart += listOf(CartItem(103, 1))
        val app = RuntimeEnvironment.getApplication()
        val intent = CartListActivity.navigator.createIntent(app, CartListActivity.Payload(CartPagePromEvent.Source.NAVBAR, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        lateinit var screen: CartListActivity
        ActivityScenario.launch<CartListActivity>(intent).onActivity { screen = it }
        await { compose.onAllNodes(hasText("Плед вовняний")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Назад").performClick()
        await { screen.isFinishing }
    }
}
