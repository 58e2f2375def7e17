package ua.midanor.b2c.orders

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CartItem
import server.Order
import server.OrderChoice
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.util.ui.RatingView
import ua.midanor.b2c.ui.company.give_feedback.GiveFeedbackToCompanyActivity
import ua.midanor.b2c.ui.profile.history.HistoryActivity
import ua.midanor.b2c.ui.profile.history.TrackNovaPoshtaWebView
import ua.midanor.b2c.ui.profile.history.detail.OrderDetailActivity

/**
 * The older order screens: order history (that Router.openHistory opens) shows the server's orders,
 * one card each, and a card's details button opens that order's details, whose track button opens
 * the parcel's Nova Poshta tracking.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    companion object {
        /** When order 501 was placed: 14 December 2026, noon UTC. */
        const val PLACED = 1_797_249_600L
        const val TTN = "20450000123456"

        @JvmStatic @BeforeClass fun startBackend() {
            // as the checkout places it: Nova Poshta, cash on delivery (the seller has reviews of other orders); sent, with its waybill number
            Backend.server.store.orders += Order(501, listOf(CartItem(103, 2)), 1498.0, "new", created = PLACED, declarationId = TTN)
            Backend.server.store.orderChoices[501] = OrderChoice(3, 3)
        }
    }

    /** Waits until the list has an adapter with rows, then lays it out. */
    private fun loaded(list: RecyclerView): RecyclerView {
        waitUntil("the order history loaded") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun text(row: android.view.View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /** Order history needs a signed-in user: the older sign-in, as the login screen calls it. */
    private fun signIn() {
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
    }

    @Test fun historyShowsTheServersOrdersAndOpensAnOrdersDetails() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // the extra Router.openHistory puts
        val intent = Intent(app, HistoryActivity::class.java).putExtra("order_number_extra", 501L)
        var details: Intent? = null
        ActivityScenario.launch<HistoryActivity>(intent).onActivity { activity ->
            val list = loaded(activity.findViewById(R.id.history_recyclerView)!!)
            assertEquals(1, list.adapter!!.itemCount)
            val card = list.getChildAt(0)
            assertEquals("№ 501", text(card, R.id.orderNumber_textView))
            assertEquals("Затишна оселя", text(card, R.id.shopName_textView))
            assertEquals("1498.00 грн", text(card, R.id.sum_textView))
            assertEquals("Нове", text(card, R.id.status_textView))
            assertEquals(ua.midanor.b2c.util.Util.formatDateToString(PLACED), text(card, R.id.date_textView))
            // not yet reviewed: the rating prompt, not the review
            assertEquals(android.view.View.VISIBLE, card.findViewById<android.view.View>(R.id.rateCompany_ratingBar)!!.visibility)
            assertEquals(android.view.View.GONE, card.findViewById<android.view.View>(R.id.showOpinion_button)!!.visibility)
            card.findViewById<android.view.View>(R.id.showOrderDetail_button)!!.performClick()
            details = shadowOf(activity).nextStartedActivity
        }
        assertEquals(OrderDetailActivity::class.java.name, details!!.component!!.className)
        var tracking: Intent? = null
        ActivityScenario.launch<Activity>(details).onActivity { activity ->
            val list = loaded(activity.findViewById(R.id.bodyRecyclerView)!!)
            // company, header, one product, delivery, totals
            assertEquals(5, list.adapter!!.itemCount)
            assertEquals("Затишна оселя", text(list.getChildAt(0), R.id.companyNameTextView))
            assertEquals("Місцезнаходження: Львів", text(list.getChildAt(0), R.id.fromCompanyTextView))
            assertEquals("№ 501", text(list.getChildAt(1), R.id.orderNumberTextView))
            assertEquals("Плед вовняний", text(list.getChildAt(2), R.id.nameTextView))
            assertEquals("Код: 103", text(list.getChildAt(2), R.id.skuTextView))
            assertEquals("Нова Пошта", text(list.getChildAt(3), R.id.deliveryTitleTextView))
            assertEquals("Готівкою при отриманні", text(list.getChildAt(4), R.id.paymentTypeTextView))
            // sent by Nova Poshta: the parcel's waybill number, and its track button opens the parcel's tracking
            assertEquals(TTN, text(list.getChildAt(3), R.id.ttnTextView))
            list.getChildAt(3).findViewById<android.view.View>(R.id.trackDeliveryButton)!!.performClick()
            tracking = shadowOf(activity).nextStartedActivity
        }
        assertEquals(TrackNovaPoshtaWebView::class.java.name, tracking!!.component!!.className)
        ActivityScenario.launch<TrackNovaPoshtaWebView>(tracking).onActivity { activity ->
            // the tracking widget's number field holds the waybill number
            assertTrue(shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("value=\"$TTN\""))
        }
    }

    @Test fun ratingAnOrdersCardOpensItsFeedbackFormAndTheCardShowsTheSentReview() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java)
        ActivityScenario.launch<HistoryActivity>(intent).onActivity { activity ->
            val list = loaded(activity.findViewById(R.id.history_recyclerView)!!)
            list.getChildAt(0).findViewById<RatingView>(R.id.rateCompany_ratingBar)!!.rating = 4f
            val form = shadowOf(activity).nextStartedActivityForResult
            assertEquals(GiveFeedbackToCompanyActivity::class.java.name, form.intent.component!!.className)
            assertEquals(4, form.intent.getIntExtra(GiveFeedbackToCompanyActivity.NEW_RATING_KEY, -1))
            assertEquals(501, form.intent.getIntExtra(GiveFeedbackToCompanyActivity.ORDER_ID_KEY, -1))
            // the form sent the review
            shadowOf(activity).receiveResult(form.intent, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idle()
            list.layout(0, 0, 1080, 4000)
            assertEquals(android.view.View.VISIBLE, list.getChildAt(0).findViewById<android.view.View>(R.id.showOpinion_button)!!.visibility)
        }
    }
}
