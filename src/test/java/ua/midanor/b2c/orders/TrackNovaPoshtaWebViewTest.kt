package ua.midanor.b2c.orders

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.history.TrackNovaPoshtaWebView

/** Parcel tracking, started from its manifest entry: the widget's number field holds the declaration id, escaped. */
@RunWith(RobolectricTestRunner::class)
class TrackNovaPoshtaWebViewTest {
    @Test fun widgetIsPrefilledWithTheEscapedDeclarationId() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TrackNovaPoshtaWebView::class.java)
            .putExtra(TrackNovaPoshtaWebView.KEY_DECLARATION_ID, "2045\"<x>")
        ActivityScenario.launch<TrackNovaPoshtaWebView>(intent).onActivity { activity ->
            val page = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
            assertTrue(page.contains("value=\"2045&quot;&lt;x&gt;\""))
            assertTrue(!page.contains("{DECLARATION_ID}"))
        }
    }
}
