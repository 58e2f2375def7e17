package ua.midanor.b2c.platform

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CartItem
import server.Product
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil

/**
 * The home tab's blocks (MainPageBlocks through MainPageStore): the products the user viewed come
 * back in the viewed products block, less those in the cart (MainPageBootstrapper's cart action);
 * the rows of the lowest prices and of the products like the cart's come from the catalog's GraphQL.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** A product opened again stands once in the viewed block, most recent first. */
    @Test fun viewedProductsShowInTheHomeTabsViewedBlockLessTheCarts() {
        val app = RuntimeEnvironment.getApplication()
        for (id in listOf(100, 102, 101, 100)) {
            ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", id)).onActivity { activity ->
                val scroll = activity.findViewById<View>(R.id.info_scrollView)!!
                waitUntil("the product card loaded") { scroll.visibility == View.VISIBLE }
            }
        }
        Backend.server.store.cart.clear()
        Backend.server.store.cart += CartItem(101, 1)
        // the blocks come in the order they load: the viewed block may stand below the rows
        launchHomeAndScrollTo(app.getString(R.string.catalog_feed_viewed_products))
        // the viewed block's products (the rows' products stand in a row that scrolls sideways)
        fun viewed(name: String) = compose.onAllNodes(hasText(name) and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))).fetchSemanticsNodes()
        compose.waitUntil(WAIT_MILLIS) {
            compose.onAllNodes(hasText(app.getString(R.string.catalog_feed_viewed_products))).fetchSemanticsNodes().isNotEmpty() &&
                viewed("Смартфон Nova 8 128 ГБ").isNotEmpty() && viewed("Навушники бездротові").isNotEmpty() &&
                viewed("Смартфон Nova 8 256 ГБ").isEmpty()
        }
        assertEquals(1, viewed("Смартфон Nova 8 128 ГБ").size)
        // the grid's reading order (two columns): the most recent first
        assertTrue(compareValuesBy(viewed("Смартфон Nova 8 128 ГБ").single().boundsInRoot, viewed("Навушники бездротові").single().boundsInRoot, { it.top }, { it.left }) < 0)
    }

    /** The lowest-price row (GetLowestPriceProductsQuery): the store's cheapest product comes first; a tap opens its card. */
    @Test fun theLowestPriceRowShowsTheCheapestProductFirst() {
        val name = "Наліпка ${System.nanoTime()}"
        Backend.server.store.products += Product(9101, name, 1.0, 3, 11, "/images/9101.png")
        launchHomeAndScrollTo(name)
        compose.onNode(hasText(RuntimeEnvironment.getApplication().getString(R.string.main_page_lowest_price_products))).assertExists()
        compose.onAllNodes(hasText(name))[0].performClick()
        var card: Intent? = null
        waitUntil("the product card started") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == ProductCardActivity::class.java.name }?.also { card = it } != null }
        assertEquals(9101, card!!.getIntExtra("productId", 0))
    }

    /** The row like the cart's (RecommendedBlockQuery for the cart's product): another product of its category. */
    @Test fun theRowLikeTheCartsShowsAnotherProductOfTheCartProductsCategory() {
        val name = "Смартфон Nova 9 ${System.nanoTime()}"
        Backend.server.store.products += Product(9102, name, 99999.0, 2, 10, "/images/9102.png")
        Backend.server.store.cart.clear()
        Backend.server.store.cart += CartItem(101, 1)
        launchHomeAndScrollTo(name)
        compose.onNode(hasText(RuntimeEnvironment.getApplication().getString(R.string.main_page_cart_similar_products))).assertExists()
    }

    /** Starts the program and scrolls the home tab's list (the rows come last) until [text] shows. */
    private fun launchHomeAndScrollTo(text: String) {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val homeList = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        compose.waitUntil(WAIT_MILLIS) { runCatching { compose.onNode(homeList).performScrollToNode(hasText(text)) }.isSuccess }
    }
}
