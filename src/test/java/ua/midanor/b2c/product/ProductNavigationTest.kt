/*
 * Opens product screens the way the app's main screen does: a test launches the launcher activity
 * under Robolectric, runs a navigation extension on a NavController built on it, and takes the
 * Intent that call started. It then launches that Intent in its own ActivityScenario and checks
 * classic views by id, Compose nodes by tag or text, and the shared Backend store. The store lives
 * across tests, so the edit test needs product 100 to hold at least one review already.
 */
package ua.midanor.b2c.product

import android.app.Activity
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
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
import ua.midanor.b2c.R
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload
import ua.midanor.b2c.feature.product.review.typ.activity.ProductReviewTypActivity
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity
import ua.midanor.b2c.ui.product.CommentsActivity
import ua.midanor.b2c.ui.product.ProductCardActivity
import unnamed.ProductReviewContract
import unnamed.navigateToProductReviewForm
import unnamed.navigateToProductReviewTyp
import unnamed.openProductCardByModelId
import ua.midanor.b2c.WAIT_MILLIS

/** The product screens that the main screen's navigation (AppNavigator3) opens, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class ProductNavigationTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * An empty rule hosts no activity of its own, so its Compose queries reach whichever activity
     * a test has launched through ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** Runs [open] on a controller of the launched main screen and gives the screen it started. */
    private fun openFromMainScreen(open: NavController.() -> Unit): Intent {
        // The launched screen is whatever the manifest marks as launcher; the !! fails the test if
        // there is none.
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).onActivity { main ->
            NavController(main).open()
            // Takes one intent off Robolectric's record of started activities, or null if the call
            // started none, in which case the !! below fails.
            started = shadowOf(main).nextStartedActivity
        }
        return started!!
    }

    @Test fun modelLinkOpensTheCardOfTheModelsProduct() {
        // Lists products 100 and 101 under model "nova-8" so the model lookup finds them; the
        // title asserted below is the name of the product the card loads.
        Backend.server.store.productModels["nova-8"] = listOf(100L, 101L)
        val card = openFromMainScreen { openProductCardByModelId(ProductDetailsModulePayload.Model("nova-8")) }
        ActivityScenario.launch<ProductCardActivity>(card).onActivity { activity ->
            val scroll = activity.findViewById<View>(R.id.info_scrollView)!!
            // The scroll view turns visible once the product is shown, so the title is read only
            // after loading has finished.
            await { scroll.visibility == View.VISIBLE }
            assertEquals("Смартфон Nova 8 128 ГБ", activity.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        }
    }

    @Test fun unknownModelLeavesTheCardOnItsNoDataView() {
        // No productModels entry exists for this id, so the card is expected to settle on its
        // empty view.
        val card = openFromMainScreen { openProductCardByModelId(ProductDetailsModulePayload.Model("no-such-model")) }
        ActivityScenario.launch<ProductCardActivity>(card).onActivity { activity ->
            val empty = activity.findViewById<View>(R.id.llEmpty)!!
            await { empty.visibility == View.VISIBLE }
        }
    }

    @Test fun thankYouPageLeadsToTheProductsReviews() {
        val page = openFromMainScreen { navigateToProductReviewTyp(100L, ProductReviewTypActivity.Payload.Context.CREATE) }
        val scenario = ActivityScenario.launch<ProductReviewTypActivity>(page)
        compose.onNodeWithText("Дякуємо за ваш відгук!").assertExists()
        compose.onNodeWithTag("productReviewTypReviews").performClick()
        scenario.onActivity { activity ->
            val reviews = shadowOf(activity).nextStartedActivity
            assertEquals(CommentsActivity::class.java.name, reviews.component!!.className)
            // The product id reaches CommentsActivity as a string extra, so 100L from the
            // navigation call shows up as "100".
            assertEquals("100", reviews.getStringExtra(CommentsActivity.PRODUCT_ID_KEY))
        }
    }

    @Test fun reviewFormSendsTheReviewAndThanks() {
        val form = openFromMainScreen {
            navigateToProductReviewForm(ProductReviewFormActivity.Payload.Mode.Create(100L, ProductFeedbackSource.ORDER_DETAILS))
        }
        // Counted before the form opens, so the comparison after the two refused submits shows
        // neither reached the store.
        val before = Backend.server.store.reviews.count { it.productId == 100L }
        val scenario = ActivityScenario.launch<ProductReviewFormActivity>(form)
        // Waits until the form shows the product's name, so the clicks below act on a loaded form.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithText("Смартфон Nova 8 128 ГБ").fetchSemanticsNodes().isNotEmpty() }
        // ProductReviewValidator: without stars, then without a title, the form is not sent
        compose.onNodeWithTag("productReviewSubmit").performClick()
        compose.onNodeWithText("Оцініть товар від однієї до п'яти зірок").assertExists()
        compose.onNodeWithTag("productReviewStar4").performClick()
        compose.onNodeWithTag("productReviewSubmit").performClick()
        compose.onNodeWithText("Дайте відгуку заголовок").assertExists()
        assertEquals(before, Backend.server.store.reviews.count { it.productId == 100L })

        compose.onNodeWithTag("productReviewTitle").performTextInput("Good phone")
        compose.onNodeWithTag("productReviewText").performTextInput("Fast and bright")
        compose.onNodeWithTag("productReviewSubmit").performClick()
        var finished = false
        // A successful send finishes the activity; onActivity cannot hand back a value, so its
        // result goes through the finished flag that the wait condition returns.
        compose.waitUntil(WAIT_MILLIS) { scenario.onActivity { finished = it.isFinishing }; finished }
        // Relies on the store appending new reviews at the end of its list.
        val review = Backend.server.store.reviews.last()
        assertEquals(100L, review.productId)
        assertEquals(4, review.rating)
        assertEquals("Fast and bright", review.text)
        // The title is kept apart from the review, in reviewTitles keyed by the review's id.
        assertEquals("Good phone", Backend.server.store.reviewTitles[review.id])
        var thanks: Intent? = null
        scenario.onActivity { activity ->
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            thanks = shadowOf(activity).nextStartedActivity
            assertEquals(ProductReviewTypActivity::class.java.name, thanks!!.component!!.className)
        }
        // the thank-you page leads to the product's reviews, where the new review bears the day it was written
        val page = ActivityScenario.launch<ProductReviewTypActivity>(thanks)
        compose.onNodeWithTag("productReviewTypReviews").performClick()
        var reviews: Intent? = null
        page.onActivity { reviews = shadowOf(it).nextStartedActivity }
        ActivityScenario.launch<CommentsActivity>(reviews).onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.comments_recyclerView)!!
            // Waits until the adapter holds at least two items before the list is laid out below.
            await { (list.adapter?.itemCount ?: 0) > 1 }
            // Measuring with 0 (an unspecified spec) and laying out in a 1080x1920 box makes the
            // RecyclerView create and bind its rows now; only rows that fit in that box become
            // children, so the new review has to be among them.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            // single fails if no row, or more than one, carries this text.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.text_textView)!!.text.toString() == "Fast and bright" }
            assertEquals(DateFormat.getDateFormat(activity).format(Date()), row.findViewById<TextView>(R.id.date_textView)!!.text.toString())
        }
    }

    /** The review's edit form (ProductReviewContract's intent) starts from the review as it stands and saves the change. */
    @Test fun editFormSavesTheChangedReview() {
        val app = RuntimeEnvironment.getApplication()
        val review = Backend.server.store.reviews.first { it.productId == 100L }
        // The edit intent comes from ProductReviewContract with the review's id widened to Long,
        // not from a navigator.
        val scenario = ActivityScenario.launch<ProductReviewFormActivity>(ProductReviewContract().createIntent(app, review.id.toLong()))
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithText(review.text).fetchSemanticsNodes().isNotEmpty() }
        // The second star makes the rating 2; the text is left alone, so it must come back
        // unchanged.
        compose.onNodeWithTag("productReviewStar2").performClick()
        compose.onNodeWithTag("productReviewTitle").performTextInput("Changed my mind")
        compose.onNodeWithTag("productReviewSubmit").performClick()
        var finished = false
        compose.waitUntil(WAIT_MILLIS) { scenario.onActivity { finished = it.isFinishing }; finished }
        val saved = Backend.server.store.reviews.first { it.id == review.id }
        assertEquals(2, saved.rating)
        assertEquals(review.text, saved.text)
        assertEquals("Changed my mind", Backend.server.store.reviewTitles[review.id])
        scenario.onActivity { activity ->
            val thanks = shadowOf(activity).nextStartedActivity
            assertEquals(ProductReviewTypActivity::class.java.name, thanks.component!!.className)
        }
    }

    private fun await(done: () -> Boolean) = waitUntil("the card's view", done)
}
