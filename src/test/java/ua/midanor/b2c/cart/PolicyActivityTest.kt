/*
 * Checks that PolicyActivity shows the page it is started with, under the title it is given. The
 * helper starts it the way another screen does, then builds the captured intent into a real
 * activity. The test then reads the action bar title and the web view's shadow. An ordinary link
 * is loaded as a URL, while PolicyActivity.TERMS_OF_USE_LINK ends up as inline data holding the
 * consent text.
 */
package ua.midanor.b2c.cart

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.checkout.PolicyActivity
import org.robolectric.Robolectric

/** The policy page: opened by PolicyActivity.start, it shows the page it is given under the given title. */
@RunWith(RobolectricTestRunner::class)
class PolicyActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            // Reading Backend.server before any test sets the server object up before the first
            // screen talks to the backend.
            Backend.server
        }
    }

    /** Opens the page as a screen of the program does: PolicyActivity.start from the running main screen. */
    private fun open(url: String, title: String): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).onActivity { screen ->
            PolicyActivity.start(screen, url, title)
            // Robolectric records the intent that PolicyActivity.start asked for instead of
            // starting it, and this takes that recorded intent.
            intent = shadowOf(screen).nextStartedActivity
        }
        // setup() runs create, start, post-create and resume, so the title and the web view are in
        // place when the activity is returned.
        return Robolectric.buildActivity(PolicyActivity::class.java, intent).setup().get()
    }

    @Test fun showsTheGivenPageOrTheBundledConsent() {
        val page = open("https://shop.example/terms-of-use", "Пользовательское соглашение")
        assertEquals("Пользовательское соглашение", page.supportActionBar!!.title)
        assertEquals("https://shop.example/terms-of-use", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        val consent = open(PolicyActivity.TERMS_OF_USE_LINK, "Обработка персональных данных")
        // The consent link is checked through lastLoadData rather than lastLoadedUrl, because this
        // page is loaded as data.
        val data = shadowOf(consent.findViewById<WebView>(R.id.webView)).lastLoadData
        assertTrue(data.data.contains("персональных данных"))
    }
}
