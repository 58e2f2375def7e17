package ua.midanor.b2c.company

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.ui.company.CompanyActivity
import android.app.Activity
import androidx.navigation.NavController
import org.robolectric.Robolectric
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import unnamed.CompanyScreenLauncher

/** The older seller page that Router.openCompanyCard opens shows the seller from the server. */
@RunWith(RobolectricTestRunner::class)
class CompanyActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun sellerPageShowsTheSellerFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        Router.openCompanyCard(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { opened = intent } }, 11)
        assertSellerShown(opened!!, "Затишна оселя")
    }

    /** The newer navigator's company route (a push's or a link's company) opens the same seller page. */
    @Test fun companyScreenRouteOpensTheSellerPage() {
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        val navController = NavController(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { opened = intent } })
        CompanyScreenLauncher.open(navController, Robolectric.buildActivity(Activity::class.java).setup().get(), 10, CompanyScreenSource.PUSH)
        assertSellerShown(opened!!, "Техно Світ")
    }

    private fun assertSellerShown(opened: Intent, name: String) {
        ActivityScenario.launch<CompanyActivity>(opened).onActivity { activity ->
            val title = activity.findViewById<TextView>(R.id.tvCompanyTitle)!!
            val deadline = System.currentTimeMillis() + 10_000
            while (title.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(name, title.text.toString())
        }
    }
}
