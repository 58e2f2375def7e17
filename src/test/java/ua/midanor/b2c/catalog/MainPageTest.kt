/*
 * Launches the app's launcher screen and checks its Compose home tab against the Backend server's
 * store. A category added only to the store appears, a tap on a category starts ListingActivity,
 * and a signed-in user's unpaid order shows a line that opens OrderDetailsActivity. Waits go
 * through compose.waitUntil with WAIT_MILLIS, or through waitUntil for views. The last test
 * changes state that outlives it: it adds an order to the store, sets the server's signed-in user
 * id and saves a user in Koin. It puts the user parts back in finally.
 */
package ua.midanor.b2c.catalog

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import server.CartItem
import server.Category
import server.Order
import server.OrderChoice
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.search.ProductModel
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.ui.product.listing.ListingActivity
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import unnamed.UserUseCase

/** The home tab of the main screen: the main page, loaded from the backend at the start. */
@RunWith(RobolectricTestRunner::class)
class MainPageTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * The empty rule launches nothing; each test launches the activity itself and the rule finds
     * whatever Compose content it sets.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun homeTabShowsTheRecommendedCategoriesThatTheServerReadsFromItsStore() {
        // a category that only the server's store holds: shown on the home tab, it came through the server
        val name = "Категорія ${System.nanoTime()}"
        Backend.server.store.categories += Category(9001, name, null)
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // fetchSemanticsNodes returns the matches without asserting, so the wait keeps polling
        // until the new category appears.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Смартфони")).assertExists()
    }

    /** A tap on a recommended category (MainPageBlocks' OpenCategory effect) opens the category's listing. */
    @Test fun aTapOnARecommendedCategoryOpensItsListing() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Смартфони")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Смартфони")).performClick()
        var started: Intent? = null
        compose.waitUntil(WAIT_MILLIS) {
            // nextStartedActivity removes each intent it returns; takeIf skips any that are not
            // for ListingActivity, and polling goes on until one is.
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ListingActivity::class.java.name }
            started != null
        }
        val listing = Robolectric.buildActivity(ListingActivity::class.java, started).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
        waitUntil("the listing loaded") { (list.adapter?.itemCount ?: 0) > 0 }
        // Sorting makes the check independent of the listing's order: the category lists products
        // 100 and 101.
        assertEquals(listOf(100, 101), (list.adapter as SearchResultAdapter).products.map { (it as ProductModel).id }.sorted())
    }

    /** Signed in, the user's order that waits for its online payment shows on the home tab; a tap opens its details. */
    @Test fun theUnpaidOrderShowsOnTheHomeTabAndOpensItsDetails() {
        // Order 811 holds one unit of product 102, totals 1299.0 and has the status "new".
        Backend.server.store.orders += Order(811, listOf(CartItem(102, 1)), 1299.0, "new")
        Backend.server.store.orderChoices[811] = OrderChoice(2, 2)
        val users = GlobalContext.get().get<UserUseCase>()
        // The user is saved in Koin with a token and a phone number, and the server's store is
        // told that user 1 is the signed-in one.
        users.saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        Backend.server.store.signedInUserId = 1
        try {
            val app = RuntimeEnvironment.getApplication()
            // use closes the scenario when the block ends, before finally signs the user out.
            ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
                compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Замовлення №811 не оплачено")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasText("Замовлення №811 не оплачено")).performClick()
                compose.waitUntil(WAIT_MILLIS) {
                    // Each poll takes the next recorded start, so an earlier, unrelated start is
                    // dropped until OrderDetailsActivity's intent comes up.
                    shadowOf(app).nextStartedActivity?.component?.className == OrderDetailsActivity::class.java.name
                }
            }
        } finally {
            // Koin's user outlives the test: the class's other tests start as a guest
            users.logout()
            // The server's store also goes back to having no signed-in user.
            Backend.server.store.signedInUserId = null
        }
    }
}
