package ua.midanor.b2c.catalog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.core.view.children
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.WAIT_MILLIS

/** The wishlist tab of the main screen: the user's saved products, from the backend, listed again each time it opens; a product opens its card. */
@RunWith(RobolectricTestRunner::class)
class WishlistTabTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun wishlistTabListsTheProductsSavedInTheStoreEachTimeItOpens() {
        Backend.server.store.wishlist.apply { clear(); add(103) }
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Обране") and isSelectable()).performClick()
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Плед вовняний")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("749 UAH")).assertExists()
        // only what the store's wishlist holds
        compose.onNode(hasText("Навушники бездротові")).assertDoesNotExist()
        // a saved product opens its card
        compose.onNode(hasText("Плед вовняний")).performClick()
        assertEquals(103, shadowOf(app).nextStartedActivity.getIntExtra(ProductCardActivity.EXTRA_PRODUCT_ID, 0))
        // the tab lists again when it is opened again: a product saved meanwhile shows
        compose.onNode(hasText("Головна") and isSelectable()).performClick()
        Backend.server.store.wishlist.add(0, 102)
        compose.onNode(hasText("Обране") and isSelectable()).performClick()
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Навушники бездротові")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A link to a wishlist of the site opens the wishlist tab, not the site's page in the web view. */
    @Test fun aWishlistLinkOpensTheWishlistTab() {
        Backend.server.store.wishlist.apply { clear(); add(103) }
        val app = RuntimeEnvironment.getApplication()
        val link = "https://" + Uri.parse(Backend.server.url).host + "/wishlist/shared-1"
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Плед вовняний")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Обране") and isSelected()).assertExists()
    }

    /** A wishlist link without a token shares no wishlist: the site's page opens in the web view. */
    @Test fun aWishlistLinkWithoutATokenOpensTheSitesPage() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://" + Uri.parse(Backend.server.url).host + "/wishlist"
        val scenario = ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))
        compose.waitUntil(WAIT_MILLIS) {
            var loaded: String? = null
            scenario.onActivity { activity ->
                loaded = generateSequence(listOf<View>(activity.window.decorView)) { level ->
                    level.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.takeIf { it.isNotEmpty() }
                }.flatten().filterIsInstance<WebView>().singleOrNull()?.let { shadowOf(it).lastLoadedUrl }
            }
            loaded == link
        }
    }
}
