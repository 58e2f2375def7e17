/*
 * Drives the real app from its launcher through the Кабінет tab into the order history, then
 * checks the list against a fake backend whose store every test here reads and some tests change.
 * The class seeds that store once, and each test that alters the archive puts it back, so the
 * tests do not depend on their order. Every check waits on test tags of the form
 * orderHistoryItem_<id>, because the list loads asynchronously. openTheOrderHistory must run first
 * in each test, since the list exists only after its taps.
 */
package ua.midanor.b2c.orders

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.CartItem
import server.Order
import ua.midanor.b2c.Backend
import ua.midanor.b2c.BuildConfig
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.waitUntil
import unnamed.UserUseCase

/**
 * From the start, the Кабінет tab's order history entry opens the newer order history
 * (OrderHistoryViewModel): the server's orders, the archived one under the archive's tab (an empty one says so), the
 * search narrowing the list; another user's order is not in it; an order's row opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class CabinetOrdersTest {
    /**
     * Runs once for the whole class, so every test starts from these orders unless a test changes
     * them and restores them itself.
     */
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server.store.orders += Order(701, listOf(CartItem(103, 1)), 749.0, "new")
            Backend.server.store.orders += Order(702, listOf(CartItem(102, 1)), 1299.0, "delivered")
            Backend.server.store.orders += Order(703, listOf(CartItem(103, 2)), 1498.0, "delivered")
            // With 703 archived, the unarchived tab should list 701, 702 and 704, and the archived
            // tab only 703.
            Backend.server.store.archivedOrders += 703L
            Backend.server.store.orders += Order(704, listOf(CartItem(102, 1)), 1299.0, "delivered")
            // another user's order, and the device's user (signed in below) signed in at the server
            Backend.server.store.orders += Order(705, listOf(CartItem(102, 1)), 1299.0, "new", userId = 2)
            Backend.server.store.signedInUserId = 1
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Online (the menu's entries open only then) and signed in, the order history from the cabinet. */
    private fun openTheOrderHistory() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The shadow connectivity manager reports the active network as having internet
        // capability, which is what online means to the app here.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        // Starts whatever the package's launcher intent names, so the test goes through the app's
        // real start rather than opening the history screen directly.
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Requiring a selectable node picks the tab itself, so another node with the same text
        // cannot make onNode fail on more than one match.
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.onNodeWithTag("cabinetItem_ORDERS_HISTORY").performScrollTo().performClick()
    }

    @Test fun anOrderPutIntoTheArchiveLeavesTheListAndComesBackFromTheArchive() {
        openTheOrderHistory()
        // Checking that 705 is absent only means something once the list has loaded, so this wait
        // comes first.
        waitUntil("order 704 listed") { compose.onAllNodesWithTag("orderHistoryItem_704").fetchSemanticsNodes().isNotEmpty() }
        // the newest order, another user's, is not the signed-in user's to see
        compose.onNodeWithTag("orderHistoryItem_705").assertDoesNotExist()
        // The archive control works both ways: here it archives 704, and on the archived tab it
        // brings 704 back.
        compose.onNodeWithTag("orderHistoryArchive_704").performClick()
        waitUntil("order 704 gone from the list") { compose.onAllNodesWithTag("orderHistoryItem_704").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithTag("orderHistoryItem_704").assertDoesNotExist()
        // Checks that the server store changed too, not only the screen.
        assertTrue(704L in Backend.server.store.archivedOrders)

        compose.onNodeWithTag("orderHistoryTab_ARCHIVED").performClick()
        waitUntil("order 704 in the archive") { compose.onAllNodesWithTag("orderHistoryItem_704").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("orderHistoryArchive_704").performClick()
        waitUntil("order 704 gone from the archive") { compose.onAllNodesWithTag("orderHistoryItem_704").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithTag("orderHistoryItem_704").assertDoesNotExist()
        // 704 leaves the archive again, so the store ends as the seed left it.
        assertFalse(704L in Backend.server.store.archivedOrders)
    }

    /** With nothing in the archive, its tab says so in its own words. */
    @Test fun anEmptyArchiveSaysTheArchiveHasNoOrders() {
        // The finally block restores 703 even if an assertion fails, so other tests still find it
        // on the archived tab.
        Backend.server.store.archivedOrders -= 703L
        try {
            openTheOrderHistory()
            compose.onNodeWithTag("orderHistoryTab_ARCHIVED").performClick()
            // The empty archive's message is shown in the node tagged orderHistoryError, so the
            // wait targets that tag.
            waitUntil("the empty archive") { compose.onAllNodesWithTag("orderHistoryError").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("orderHistoryError").assertTextEquals("В архіві поки немає замовлень")
        } finally {
            Backend.server.store.archivedOrders += 703L
        }
    }

    @Test fun theCabinetsOrderHistoryEntryOpensTheOrderHistory() {
        openTheOrderHistory()

        waitUntil("order 702 listed") { compose.onAllNodesWithTag("orderHistoryItem_702").fetchSemanticsNodes().isNotEmpty() }
        // Scrolling the list to 701 finds it even if it is not yet on screen, which proves it is
        // listed.
        compose.onNodeWithTag("orderHistoryList").performScrollToNode(hasTestTag("orderHistoryItem_701"))
        compose.onNodeWithTag("orderHistoryItem_703").assertDoesNotExist()
        // the history's calls (its page over Apollo, the page's orders over graphQlData) go through the app's clients, with its interceptors (the app's User-Agent)
        for (operation in listOf("OrderHistoryQuery", "OrderHistoryOrders")) {
            // Takes the last recorded request with this operation name, and the second element of
            // that pair is its header map.
            val headers = Backend.server.graphqlRequests.last { it.first == operation }.second
            // The operation name is the failure message, and substringBefore keeps only the first
            // token, so a header like "ua.midanor.b2c/<version> extra" is compared as
            // "ua.midanor.b2c/<version>".
            assertEquals(operation, "ua.midanor.b2c/" + BuildConfig.VERSION_NAME, headers["User-Agent"]?.substringBefore(' '))
        }

        compose.onNodeWithTag("orderHistoryTab_ARCHIVED").performClick()
        waitUntil("order 703 in the archive") { compose.onAllNodesWithTag("orderHistoryItem_703").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("orderHistoryItem_703").assertExists()
        compose.onNodeWithTag("orderHistoryItem_701").assertDoesNotExist()

        compose.onNodeWithTag("orderHistoryTab_UNARCHIVED").performClick()
        // The search is typed on the unarchived tab, so 703 could not match it anyway.
        compose.onNodeWithTag("orderHistorySearch").performTextInput("702")
        // the search waits for the typing to settle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Both conditions must hold, so neither a list that has not refreshed yet nor one emptied
        // entirely passes.
        waitUntil("the search to list 702 alone") {
            compose.onAllNodesWithTag("orderHistoryItem_701").fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithTag("orderHistoryItem_702").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithTag("orderHistoryItem_701").assertDoesNotExist()
        compose.onNodeWithTag("orderHistoryItem_702").performClick()
        compose.waitForIdle()
        // Drains the main looper so the click's activity start is recorded before
        // nextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, started.component!!.className)
    }
}
