package ua.midanor.b2c.platform

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import server.feedCalls
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.product.feed.recommended.screen.ProductFeedRecommendedActivity
import ua.midanor.b2c.ui.basket.CartListActivity
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.product.ProductCardActivity
import unnamed.LastViewedRepository
import unnamed.NavigationRouter
import unnamed.NextPageErrorContent
import unnamed.createAppNavigator
import ua.midanor.b2c.WAIT_MILLIS

/**
 * The recommended feeds that the main screen's navigator (AppNavigator3) opens on their own screen
 * (ProductFeedRecommendedActivity, through the feed's source in FeedListingRegistry): the products
 * the user viewed (a product's cell opens its card), and the products recommended for them; the
 * screen's toolbar opens the cart; a failed load shows its error (FeedsErrorHandlerImpl), whose
 * button loads the feed again; the next page loads at the list's end, and one that failed shows its
 * error (NextPageError) with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendedFeedTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** The feed screen that the main screen's navigator starts when it runs [open], launched. */
    private fun openedFromMainScreen(open: (NavigationRouter) -> Unit): ActivityScenario<Activity> {
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        val main = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        main.onActivity {
            open(createAppNavigator(it, NavController(it), NavController(it), it.scope))
            started = shadowOf(it).nextStartedActivity
        }
        // only the feed's screen shows (the home tab lists viewed products too)
        main.close()
        assertEquals(ProductFeedRecommendedActivity::class.java.name, started!!.component!!.className)
        return ActivityScenario.launch(started!!)
    }

    @Test fun theViewedProductsFeedListsEachViewedProductOnceTheLatestFirst() {
        GlobalContext.get().get<LastViewedRepository>().apply { add(102); add(100); add(102); add(100) }
        val feed = openedFromMainScreen { it.openViewedProducts() }
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Навушники бездротові")).fetchSemanticsNodes().isNotEmpty() }
        val latest = compose.onAllNodes(hasText("Смартфон Nova 8 128 ГБ")).fetchSemanticsNodes().single()
        val earlier = compose.onAllNodes(hasText("Навушники бездротові")).fetchSemanticsNodes().single()
        assertTrue(latest.boundsInRoot.top < earlier.boundsInRoot.top)
        // a product's cell opens its card
        compose.onNode(hasText("Навушники бездротові")).performClick()
        compose.waitForIdle()
        feed.onActivity {
            val card = shadowOf(it).nextStartedActivity
            assertEquals(ProductCardActivity::class.java.name, card.component!!.className)
            assertEquals(102, card.getIntExtra("productId", 0))
        }
    }

    @Test fun theForYouFeedListsProductsLikeTheViewedOnesAndItsToolbarOpensTheCart() {
        GlobalContext.get().get<LastViewedRepository>().add(100)
        val feed = openedFromMainScreen { it.openForYouFeed() }
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Смартфон Nova 8 256 ГБ")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Смартфон Nova 8 128 ГБ")).assertDoesNotExist()
        val app = RuntimeEnvironment.getApplication()
        compose.onNode(hasContentDescription(app.getString(R.string.main_tab_cart))).performClick()
        compose.waitForIdle()
        feed.onActivity { assertEquals(CartListActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }
    }

    @Test fun aFeedThatFailsToLoadSaysSoAndItsButtonLoadsItAgain() {
        GlobalContext.get().get<LastViewedRepository>().add(103)
        // the server answers the viewed products with no data
        Backend.server.graphql("VisitedQuery") { _, _ -> JsonNull }
        openedFromMainScreen { it.openViewedProducts() }
        val app = RuntimeEnvironment.getApplication()
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText(app.getString(R.string.error_fetch_data))).fetchSemanticsNodes().isNotEmpty() }
        Backend.server.feedCalls()
        compose.onNode(hasText(app.getString(R.string.retry))).performClick()
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Плед вовняний")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(app.getString(R.string.error_fetch_data))).assertDoesNotExist()
    }

    @Test fun anEmptyFirstPageLoadsTheNextOnItsOwnAndOneThatFailedLoadsAgainFromItsError() {
        // 21 viewed: the first page asks for the 20 latest (products the server doesn't have), the next for 103
        GlobalContext.get().get<LastViewedRepository>().apply { add(103); (9001L..9020L).forEach(::add) }
        Backend.server.graphql("VisitedQuery") { variables, _ ->
            if ("103" in variables["productIds"].toString()) JsonNull else buildJsonObject { put("visited", JsonArray(emptyList())) }
        }
        openedFromMainScreen { it.openViewedProducts() }
        val app = RuntimeEnvironment.getApplication()
        // the next page's own error (NextPageError), not the full-screen one
        val retry = hasText(app.getString(R.string.retry)) and hasAnyAncestor(hasTestTag(NextPageErrorContent.TAG))
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(retry).fetchSemanticsNodes().isNotEmpty() }
        Backend.server.feedCalls()
        compose.onNode(retry).performClick()
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Плед вовняний")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasTestTag(NextPageErrorContent.TAG)).assertDoesNotExist()
    }
}
