package ua.midanor.b2c.cart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CartItem
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.Backend
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.ui.basket.CartListActivity
import ua.midanor.b2c.ui.checkout.CheckoutActivity

/** The cart tab of the main screen: the cart by seller from the server; a line's quantity, a line removed, a seller's order. */
@RunWith(RobolectricTestRunner::class)
class CartTabTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    // the main looper's clock goes on too: a quantity change is sent after a pause
    private fun await(what: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        what()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test fun cartTabChangesTheCartAndOrdersOneSeller() {
        val store = Backend.server.store
        store.cart.clear()
        store.cart += listOf(CartItem(100, 1), CartItem(101, 1), CartItem(103, 2))
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кошик") and isSelectable()).performClick()
        await { shown("Смартфон Nova 8 256 ГБ") }
        compose.onNodeWithText("Техно Світ").assertExists()
        compose.onNodeWithText("Затишна оселя").assertExists()

        compose.onNode(hasText("+") and hasTestTag("plus_100")).performClick()
        await { store.cart.first { it.productId == 100L }.quantity == 2 }
        await { compose.onAllNodes(hasTestTag("quantity_100") and hasText("2")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithTag("remove_101").performClick()
        await { !shown("Смартфон Nova 8 256 ГБ") }
        assertEquals(listOf(CartItem(100, 2), CartItem(103, 2)), store.cart)

        compose.onNodeWithTag("order_10").performScrollTo().performClick()
        val started = run {
            var intent: android.content.Intent? = null
            await { intent = shadowOf(app).nextStartedActivity; intent != null }
            intent!!
        }
        assertEquals(CheckoutActivity::class.java.name, started.component!!.className)
        // that seller's part of the cart only
        val part = started.getParcelableExtra<BasketCompanyModel>("basket")!!
        assertEquals(listOf(100), part.items.map { it.productId })
    }

    @Test fun cartListScreenOpensWithItsPayloadAndGoesBack() {
        val store = Backend.server.store
        store.cart.clear()
        store.cart += listOf(CartItem(103, 1))
        val app = RuntimeEnvironment.getApplication()
        // as openShoppingCartList starts it
        val intent = CartListActivity.navigator.createIntent(app, CartListActivity.Payload(CartPagePromEvent.Source.NAVBAR, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        lateinit var screen: CartListActivity
        ActivityScenario.launch<CartListActivity>(intent).onActivity { screen = it }
        await { shown("Плед вовняний") }
        compose.onNodeWithContentDescription("Назад").performClick()
        await { screen.isFinishing }
    }

    @Test fun emptyCartGoesShoppingOnTheMainTab() {
        Backend.server.store.cart.clear()
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кошик") and isSelectable()).performClick()
        await { shown("Go shopping") }
        compose.onNodeWithText("Go shopping").performClick()
        compose.onNode(hasText("Головна") and isSelectable()).assertIsSelected()
    }
}
