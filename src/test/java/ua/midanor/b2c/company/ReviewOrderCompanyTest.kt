/*
 * Drives the seller-review screens against the shared backend. Each test appends its own order,
 * and where needed a review, to Backend.server's in-memory store, using ids one past the current
 * maximum. It then launches the screen with the extras the app itself would put, acts on the
 * views, and checks both what the screen shows and what the store now holds. waitUntil polls for
 * the asynchronous replies before each check. The list is forced through measure and layout before
 * its rows are read.
 */
package ua.midanor.b2c.company

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.textfield.TextInputLayout
import android.view.View
import server.CartItem
import server.Order
import server.Review
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.data.model.network.order.OrderDetailModel
import ua.midanor.b2c.ui.company.give_feedback.GiveFeedbackToCompanyActivity
import ua.midanor.b2c.ui.company.review.ReviewOrderCompanyActivity

/** The older reviews of an order's seller: writing one (GiveFeedbackToCompanyActivity, from the order screen), and one with its comments (Router.openReviewOrderCompany). */
@RunWith(RobolectricTestRunner::class)
class ReviewOrderCompanyTest {
    companion object {
        /**
         * Only reads Backend.server, so whatever that access sets up happens once, before the
         * class's first test launches a screen.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun showsTheOrdersReviewAndAddsTheBuyersComment() {
        val store = Backend.server.store
        // The id is one past the largest order id, or 1 on an empty store because the null from
        // maxOfOrNull becomes 0L. With ids 5 and 9 already stored it is 10, so it never collides
        // with orders that earlier tests left behind.
        val order = Order((store.orders.maxOfOrNull { it.id } ?: 0L) + 1, listOf(CartItem(100, 1)), 8999.0, "delivered")
        store.orders += order
        // The review is tied to the new order through orderId, which is how the screen finds it,
        // since the intent carries only the company and the order id. The 10 passed second matches
        // the company id given to the screen below.
        val review = Review((store.reviews.maxOfOrNull { it.id } ?: 0) + 1, 10, null, 2, "Телефон приїхав подряпаним", "Олена", 1765300000, orderId = order.id)
        store.reviews += review
        val company = OrderDetailModel.Company().apply { id = 10; name = "Техно Світ" }
        // the extras Router.openReviewOrderCompany puts for an order's seller
        val intent = Intent(RuntimeEnvironment.getApplication(), ReviewOrderCompanyActivity::class.java)
            .putExtra(ReviewOrderCompanyActivity.COMPANY_ORDER_KEY, company)
            .putExtra(ReviewOrderCompanyActivity.ORDER_ID_KEY, order.id.toInt())
        ActivityScenario.launch<ReviewOrderCompanyActivity>(intent).onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.companyOpinions_recyclerView)!!
            // itemCount ?: 0 covers the moment before the adapter is attached.
            waitUntil("the order's review") { (list.adapter?.itemCount ?: 0) > 0 }
            // Exactly one row: only this order's review is listed, even though the store may hold
            // other reviews for the same seller.
            assertEquals(1, list.adapter!!.itemCount)
            // A RecyclerView creates no child views until it is measured and laid out, and without
            // this getChildAt(0) would return null.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            assertEquals("Телефон приїхав подряпаним", list.getChildAt(0).findViewById<TextView>(R.id.text_textView)!!.text.toString())

            activity.findViewById<TextView>(R.id.comment_editText)!!.text = "Продавець обіцяв заміну"
            activity.findViewById<TextView>(R.id.addedComment_button)!!.performClick()
            // The added comment shows as a second row under the review, so the count goes from 1
            // to 2.
            waitUntil("the comment listed") { list.adapter!!.itemCount == 2 }
            // Filtering by reviewId ignores comments that other tests stored.
            assertEquals(listOf("Продавець обіцяв заміну"), store.reviewComments.filter { it.reviewId == review.id }.map { it.text })
        }
    }

    /** A review shorter than twenty letters is not sent; a longer one publishes the rated review of the order. */
    @Test fun givingFeedbackPublishesTheRatedReviewOfTheOrder() {
        val store = Backend.server.store
        val order = Order((store.orders.maxOfOrNull { it.id } ?: 0L) + 1, listOf(CartItem(103, 1)), 1299.0, "delivered")
        store.orders += order
        // the extras the order screen's rating row puts
        val intent = Intent(RuntimeEnvironment.getApplication(), GiveFeedbackToCompanyActivity::class.java)
            .putExtra(GiveFeedbackToCompanyActivity.NEW_RATING_KEY, 4)
            .putExtra(GiveFeedbackToCompanyActivity.ORDER_ID_KEY, order.id.toInt())
        // The form is launched with rating 4, which must reappear on the stored review.
        ActivityScenario.launch<GiveFeedbackToCompanyActivity>(intent).onActivity { activity ->
            activity.findViewById<TextView>(R.id.reviewEditText)!!.text = "Все добре"
            activity.findViewById<TextView>(R.id.sendButton)!!.performClick()
            // Idling the main looper runs the work the click posted, so the length error is set
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(R.string.error_min_length_review),
                activity.findViewById<TextInputLayout>(R.id.reviewTextInputLayout)!!.error.toString())
            // A rejected short text keeps the form open and stores nothing for this order.
            assertTrue(!activity.isFinishing && store.reviews.none { it.orderId == order.id })

            activity.findViewById<TextView>(R.id.reviewEditText)!!.text = "Плед якісний, доставили за два дні"
            activity.findViewById<TextView>(R.id.sendButton)!!.performClick()
            // The form finishing is the sign that the longer text was accepted and sent.
            waitUntil("the form closed") { activity.isFinishing }
        }
        // Read after the scenario block, once the form has closed; single() also fails if the send
        // stored two reviews.
        val review = store.reviews.single { it.orderId == order.id }
        // The intent carries no seller, so 11 is what the app and backend derive from the order;
        // the test pins it.
        assertEquals(11, review.sellerId)
        assertEquals(4, review.rating)
        assertEquals("Плед якісний, доставили за два дні", review.text)
    }

    @Test fun markingTheProblemSolvedShowsTheReviewSolved() {
        val store = Backend.server.store
        val order = Order((store.orders.maxOfOrNull { it.id } ?: 0L) + 1, listOf(CartItem(100, 1)), 8999.0, "delivered")
        store.orders += order
        val review = Review((store.reviews.maxOfOrNull { it.id } ?: 0) + 1, 10, null, 1, "Замовлення так і не відправили", "Олена", 1765300000, orderId = order.id)
        store.reviews += review
        val intent = Intent(RuntimeEnvironment.getApplication(), ReviewOrderCompanyActivity::class.java)
            .putExtra(ReviewOrderCompanyActivity.COMPANY_ORDER_KEY, OrderDetailModel.Company().apply { id = 10; name = "Техно Світ" })
            .putExtra(ReviewOrderCompanyActivity.ORDER_ID_KEY, order.id.toInt())
        ActivityScenario.launch<ReviewOrderCompanyActivity>(intent).onActivity { activity ->
            val solvedView = activity.findViewById<View>(R.id.problemSolved_view)!!
            // The offer becomes visible only after the screen has loaded this order's review.
            waitUntil("the problem-solved offer") { solvedView.visibility == View.VISIBLE }
            activity.findViewById<View>(R.id.problemSolved_button)!!.performClick()
            // The click opens a confirmation dialog, and the latest dialog is that one.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm)!!.performClick()
            waitUntil("the offer gone") { solvedView.visibility == View.GONE }
            // The backend records the solved review by id in solvedReviews.
            assertTrue(review.id in store.solvedReviews)
            val list = activity.findViewById<RecyclerView>(R.id.companyOpinions_recyclerView)!!
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            // Layout is forced again so that the first row exists and its solved label can be
            // read.
            assertEquals("Проблему вирішено", list.getChildAt(0).findViewById<TextView>(R.id.solved_textView)!!.text.toString())
        }
    }
}
