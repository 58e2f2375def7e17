package ua.midanor.b2c.catalog

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Category
import ua.midanor.b2c.Backend

/** The home tab of the main screen: the main page, loaded from the backend at the start. */
@RunWith(RobolectricTestRunner::class)
class MainPageTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun homeTabShowsTheRecommendedCategoriesThatTheServerReadsFromItsStore() {
        // a category that only the server's store holds: shown on the home tab, it came through the server
        val name = "Категорія ${System.nanoTime()}"
        Backend.server.store.categories += Category(9001, name, null)
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Смартфони")).assertExists()
    }
}
