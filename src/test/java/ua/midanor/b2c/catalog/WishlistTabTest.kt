package ua.midanor.b2c.catalog

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend

/** The wishlist tab of the main screen: the user's saved products, from the backend. */
@RunWith(RobolectricTestRunner::class)
class WishlistTabTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun wishlistTabListsTheProductsSavedInTheStore() {
        Backend.server.store.wishlist.apply { clear(); add(103) }
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Обране") and isSelectable()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Плед вовняний")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("749 UAH")).assertExists()
        // only what the store's wishlist holds
        compose.onNode(hasText("Навушники бездротові")).assertDoesNotExist()
    }
}
