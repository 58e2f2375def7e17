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

        ActivityScenario.launch<CompanyActivity>(opened!!).onActivity { activity ->
            val title = activity.findViewById<TextView>(R.id.tvCompanyTitle)!!
            val deadline = System.currentTimeMillis() + 10_000
            while (title.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("Затишна оселя", title.text.toString())
        }
    }
}
