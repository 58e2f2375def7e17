package ua.midanor.b2c.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import ua.midanor.b2c.ui.main.MainActivity

/** A link that reaches the link-opening screen opens its screen through that screen's navigator (AppNavigator). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    @Test fun aLinkToAPageOfTheSiteOpensItInTheMainScreensWebView() {
        val app = RuntimeEnvironment.getApplication()
        val page = Backend.server.url.trimEnd('/') + "/info/delivery"
        ActivityScenario.launch<DeepLinkActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(page), app, DeepLinkActivity::class.java))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        val main = ActivityScenario.launch<MainActivity>(started)
        compose.waitUntil(5_000) {
            var shown = false
            main.onActivity { shown = it.window.decorView.webViews().isNotEmpty() }
            shown
        }
        main.onActivity { assertEquals(page, shadowOf(it.window.decorView.webViews().single()).lastLoadedUrl) }
    }
}
