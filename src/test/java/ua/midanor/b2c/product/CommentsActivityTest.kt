/*
 * Launches the comments screen with the extras the router puts and checks the rows it loads from
 * the backend's sample reviews for product 100. The companion touches Backend.server before any
 * test, so the shared server is ready when the screen asks it for data. After the adapter reports
 * rows, the RecyclerView is measured and laid out by hand, so that its first row exists as a child
 * view and its texts can be read.
 */
package ua.midanor.b2c.product

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.ui.product.CommentsActivity

/** A product's reviews (the older screen that Router.openProductComments opens), paged from the server. */
@RunWith(RobolectricTestRunner::class)
class CommentsActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            // Referencing the property only for its initialisation, before any screen asks the
            // server for data.
            Backend.server
        }
    }

    @Test fun showsTheProductsReviewsFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // the extras Router.openProductComments puts
        val intent = Intent(app, CommentsActivity::class.java)
            .putExtra("as_company_key", false)
            .putExtra("product_id", "100")
            .putExtra("product_name", "Смартфон Nova 8 128 ГБ")
        ActivityScenario.launch<CommentsActivity>(intent).onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.comments_recyclerView)!!
            waitUntil("the comments loaded") { list.adapter!!.itemCount > 0 }
            // The sample data holds exactly one review for product 100.
            assertEquals(1, list.adapter!!.itemCount)
            // Under Robolectric the list has no size of its own, so it is measured with
            // unspecified specs and laid out at 1080×1920 to make it create and bind its first
            // row; before this, getChildAt(0) would have nothing to return.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            val row = list.getChildAt(0)
            assertEquals("Андрій", row.findViewById<TextView>(R.id.name_textView)!!.text.toString())
            assertEquals("Гарний телефон", row.findViewById<TextView>(R.id.text_textView)!!.text.toString())
        }
    }
}
