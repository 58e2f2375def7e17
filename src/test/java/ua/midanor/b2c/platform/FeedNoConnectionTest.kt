/*
 * Opens the viewed-products feed after the backend is shut down and checks the screen's
 * no-connection text. The feed's intent is captured from the main screen's navigator first, while
 * the server still runs. The server is then closed, and only after that is the feed launched.
 */
package ua.midanor.b2c.platform

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.main.MainActivity
import unnamed.LastViewedRepository
import unnamed.createAppNavigator
import ua.midanor.b2c.WAIT_MILLIS

/**
 * A recommended feed that can't reach the backend shows the first commit's no-connection error
 * (FeedsErrorHandlerImpl's NoNetworkException branch), not the general one. Its own class: the
 * stand-in server is stopped here for good.
 */
@RunWith(RobolectricTestRunner::class)
class FeedNoConnectionTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun aFeedWithNoConnectionSaysSo() {
        // One viewed product gives the feed something to request.
        GlobalContext.get().get<LastViewedRepository>().add(100)
        val app = RuntimeEnvironment.getApplication()
        var feed: Intent? = null
        // `use` closes the main screen once the feed's intent is captured.
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { main ->
            main.onActivity {
                // The navigator gets two new NavControllers and the activity's scope; the feed is
                // started as an activity, so the shadow records it.
                createAppNavigator(it, NavController(it), NavController(it), it.scope).openViewedProducts()
                feed = shadowOf(it).nextStartedActivity
            }
        }
        // The server is closed before the feed launches, so the feed's first request can't reach
        // it; nothing restarts it here.
        Backend.server.close()
        ActivityScenario.launch<android.app.Activity>(feed!!)
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText(app.getString(R.string.catalog_no_network))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(app.getString(R.string.core_resources_fullscreen_placeholder_no_connection_description))).assertExists()
    }
}
