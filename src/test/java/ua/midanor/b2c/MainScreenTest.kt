package ua.midanor.b2c

import android.app.Activity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApplicationConfig

/** The start: the manifest's application starts Koin, and the launcher shows the main screen with its tabs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        /**
         * Reading the lazy server starts it and sets the server property before the first test's
         * application is created.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is resolved from the manifest the way the home screen does it; `!!`
        // fails the test if no launcher activity is declared.
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * A title alone could match other text on the screen, so the node must also be selectable to
     * count as the tab.
     */
    private fun tab(title: String) = compose.onNode(hasText(title) and isSelectable())

    @Test fun applicationStartsKoinWithTheConfiguredServer() {
        val config = GlobalContext.get().get<ApplicationConfig>()
        assertEquals(Backend.server.url, config.services.api.url)
    }

    @Test fun launcherShowsTheMainScreenWithItsTabs() {
        launch()
        for (title in listOf("Головна", "Каталог", "Кошик", "Обране", "Кабінет")) {
            tab(title).assertIsDisplayed()
        }
        // Right after launch, only the first tab is expected to be selected.
        tab("Головна").assertIsSelected()
    }

    @Test fun choosingATabShowsItsScreen() {
        launch()
        tab("Кошик").performClick()
        tab("Кошик").assertIsSelected()
        // A click moves the selection, so the previous tab must lose it.
        tab("Головна").assertIsNotSelected()
    }
}
