/*
 * Opens the older seller page through the exact intent Router.openCompanyCard builds for seller
 * 10. A ContextWrapper captures that intent by recording it instead of starting it, and the test
 * checks what the page loads from the shared test server. The first test follows the rating tap's
 * recorded intent into the reviews screen. The second drives the page before its looper has run,
 * so the taps land while the seller is still loading.
 */
package ua.midanor.b2c.company

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.ui.product.CommentsActivity
import ua.midanor.b2c.ui.company.CompanyActivity

/** The older seller page that Router.openCompanyCard opens shows the seller, its city and its products from the server; its rating opens the seller's reviews. */
@RunWith(RobolectricTestRunner::class)
class CompanyActivityTest {
    companion object {
        /**
         * Reads Backend.server once before any test and drops the value.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun sellerPageShowsTheSellerAndItsRatingOpensItsReviews() {
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        Router.openCompanyCard(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { opened = intent } }, 10)
        var reviews: Intent? = null
        ActivityScenario.launch<CompanyActivity>(opened!!).onActivity { activity ->
            val title = activity.findViewById<TextView>(R.id.tvCompanyTitle)!!
            // A non-empty title is the sign the test uses that the seller's answer has been shown.
            waitUntil("the seller's title") { !title.text.isNullOrEmpty() }
            assertEquals("Техно Світ", title.text.toString())
            // and where it is
            assertEquals("Місцезнаходження: Київ", activity.findViewById<TextView>(R.id.tvCompanyLocation)!!.text.toString())
            // and its products, from the server
            val list = activity.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
            waitUntil("the seller's products") { (list.adapter?.itemCount ?: 0) > 0 }
            // Without a measure and layout pass the RecyclerView creates no child views and
            // childCount stays 0; the 1080 by 4000 box is the area whose children get read.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            // mapNotNull skips any child without a title view, and the set comparison ignores
            // order.
            val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvGoodTitleListing)?.text?.toString() }
            assertEquals(setOf("Смартфон Nova 8 128 ГБ", "Смартфон Nova 8 256 ГБ", "Навушники бездротові", "Павербанк 20000 мА·год"), names.toSet())

            activity.findViewById<View>(R.id.llRating)!!.performClick()
            // Robolectric records the started intent instead of launching it, so the test launches
            // the reviews screen itself below.
            reviews = shadowOf(activity).nextStartedActivity
        }
        ActivityScenario.launch<CommentsActivity>(reviews!!).onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.comments_recyclerView)!!
            waitUntil("the seller's reviews") { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            // Unlike the products list, every child here must have text_textView, or the !! fails.
            val texts = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_textView)!!.text.toString() }
            // the seller's own reviews, not those of its products
            assertEquals(listOf("Швидка доставка"), texts)
        }
    }

    @Test fun typingOrTappingTheRatingBeforeTheSellerLoadsDoesNotCrash() {
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        Router.openCompanyCard(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { opened = intent } }, 10)
        // the main looper has not run yet, so the seller's answer is not handled: it is still loading
        val screen = Robolectric.buildActivity(CompanyActivity::class.java, opened).create().start().resume()
        val activity = screen.get()
        // Typing in the search box and tapping the rating both happen before the seller has
        // loaded; the null check shows that the rating tap starts nothing then.
        activity.findViewById<EditText>(R.id.etSearch)!!.setText("nova")
        activity.findViewById<View>(R.id.llRating)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // and the seller still loads
        screen.visible()
        val title = activity.findViewById<TextView>(R.id.tvCompanyTitle)!!
        waitUntil("the seller's title") { !title.text.isNullOrEmpty() }
        assertEquals("Техно Світ", title.text.toString())
    }
}
