/*
 * Checks where an incoming VIEW link ends up. Launched straight on MainActivity, a site page must
 * load in a WebView found anywhere in the view tree, while a model address must start
 * ProductCardActivity instead. DeepLinkActivity must forward a page to MainActivity, finish
 * silently for viewed products, or show a toast naming a link nothing handles. Started activities
 * are read from the shadow application's queue. The compose rule holds no content and serves only
 * for waitUntil polling with WAIT_MILLIS.
 */
package ua.midanor.b2c.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.midanor.b2c.Backend
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.product.ProductCardActivity

/** A link opens its screen through the app's navigators (AppNavigator3 on the main screen, AppNavigator on the link-opening screen); a push's route: PushTest. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkNavigationTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * No content is set on this rule; it is used only for its waitUntil.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A depth-first search of the view tree. The WebView branch must come before the ViewGroup
     * branch because a WebView is itself a ViewGroup, so its own internal children are never
     * searched.
     */
    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    /** The address that the main screen's web view loaded, once it shows one. */
    private fun loadedPage(main: ActivityScenario<MainActivity>): String? {
        // Polls until a web view exists. onActivity runs on the main thread, so its result leaves
        // the block through the captured var.
        compose.waitUntil(WAIT_MILLIS) {
            var shown = false
            main.onActivity { shown = it.window.decorView.webViews().isNotEmpty() }
            shown
        }
        var url: String? = null
        // single() fails if the screen holds more than one web view. lastLoadedUrl stays null if
        // nothing was loaded.
        main.onActivity { url = shadowOf(it.window.decorView.webViews().single()).lastLoadedUrl }
        return url
    }

    @Test fun aLinkToAPageOfTheSiteOpensItInTheWebView() {
        val app = RuntimeEnvironment.getApplication()
        // trimEnd keeps a base URL that ends in '/' from producing a double slash before the path.
        val page = Backend.server.url.trimEnd('/') + "/info/delivery"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(page), app, MainActivity::class.java)
        assertEquals(page, loadedPage(ActivityScenario.launch<MainActivity>(link)))
    }

    @Test fun aLinkToAModelOpensItsCardNotTheWebView() {
        val app = RuntimeEnvironment.getApplication()
        // Only the backend's host is kept, under https. The path "/ua/m42-phone" must yield the
        // model id "42" asserted below.
        val model = "https://" + Uri.parse(Backend.server.url).host + "/ua/m42-phone"
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(model), app, MainActivity::class.java))
        // peek leaves the intent in the queue for nextStartedActivity to take.
        compose.waitUntil(WAIT_MILLIS) { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ProductCardActivity::class.java.name, started.component!!.className)
        assertEquals("42", started.getStringExtra(ProductCardActivity.EXTRA_MODEL_ID))
    }

    /** A link that reaches the link-opening screen goes through that screen's navigator (AppNavigator). */
    @Test fun aLinkToAPageOfTheSiteOpensItInTheMainScreensWebView() {
        val app = RuntimeEnvironment.getApplication()
        val page = Backend.server.url.trimEnd('/') + "/info/delivery"
        ActivityScenario.launch<DeepLinkActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(page), app, DeepLinkActivity::class.java))
        // Read without waiting: the forward must already have been started when launch returns.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        // The forwarded intent is launched for real so that the page it carries can be seen
        // loading.
        assertEquals(page, loadedPage(ActivityScenario.launch<MainActivity>(started)))
    }

    /** A link to the shop's own address from outside the app (a browser's VIEW, BROWSABLE) reaches the link-opening screen. */
    @Test fun aLinkToTheShopFromOutsideTheAppReachesTheLinkScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's filter must accept both schemes for the shop host.
        for (scheme in listOf("https", "http")) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://shop.example/ua/m42-phone")).addCategory(Intent.CATEGORY_BROWSABLE)
            // The !! fails the test when no activity matches the link.
            val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo
            assertEquals(DeepLinkActivity::class.java.name, handler.name)
            // Without exported, apps outside this one could not start the handler.
            assertTrue(handler.exported)
        }
    }

    /** A viewed-products link on the link-opening screen is taken without a screen: the router finishes it. */
    @Test fun aViewedProductsLinkFinishesTheLinkScreen() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://" + Uri.parse(Backend.server.url).host + "/cabinet/user/viewed_products"
        // setup() carries the activity through create, start and resume, where the routing runs.
        val screen = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), app, DeepLinkActivity::class.java)).setup().get()
        waitUntil("the screen closed") { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // Finishing the screen must not have started any other screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun aLinkThatNothingTakesIsNamedInTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        // The host belongs to neither the backend nor the shop, so no route accepts it.
        val link = "https://elsewhere.example/page"
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), app, DeepLinkActivity::class.java)).setup()
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Не вдалося відкрити посилання $link", ShadowToast.getTextOfLatestToast())
    }
}
