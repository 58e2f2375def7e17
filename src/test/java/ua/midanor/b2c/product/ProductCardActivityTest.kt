/*
 * Each test opens the older product card with a productId extra against the shared in-process
 * backend, waits in awaitLoaded until the info scroll view turns visible, then drives one block of
 * the card. When a test leads to another screen, it clicks, takes the recorded start from the
 * activity's shadow inside onActivity, and launches that intent itself afterwards, because
 * Robolectric records starts without running them. Several tests change the shared store:
 * availability, the cart, descriptions, variation groups, reviews and favourites. Only the
 * out-of-stock test puts its change back, so these changes are visible to later tests in the same
 * process.
 */
package ua.midanor.b2c.product

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Review
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.basket.BasketActivity
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.ui.product.ProductCardLoginBottomDialog
import ua.midanor.b2c.ui.product.delivery_payment.DeliveryPaymentActivity
import ua.midanor.b2c.ui.product.description.DescriptionCharacteristicActivity
import ua.midanor.b2c.ui.product.variations.VariationsProductActivity
import ua.midanor.b2c.util.gallery.GalleryActivity

/** The older product card (the screen Router.openProductCard opens), loaded from the server. */
@RunWith(RobolectricTestRunner::class)
class ProductCardActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            // Touches the shared server so it exists before the first card asks for a product.
            Backend.server
        }
    }

    @Test fun showsTheProductFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // the extra Router.openProductCard puts
        val intent = Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)
        ActivityScenario.launch<ProductCardActivity>(intent).onActivity { activity ->
            awaitLoaded(activity)
            assertEquals("Смартфон Nova 8 128 ГБ", activity.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
            // Product 100 has one photo, so the photo pager's adapter has a single page.
            assertEquals(1, activity.findViewById<ViewPager>(R.id.photos_viewPager)!!.adapter!!.count)
        }
    }

    /** A product out of stock says so on its card, in the app's own words, and can't be bought there. */
    @Test fun aProductOutOfStockSaysSo() {
        val store = Backend.server.store
        // Product 103 has to be in the sample store; if it is missing, indexOfFirst gives -1 and
        // the next line throws.
        val index = store.products.indexOfFirst { it.id == 103L }
        // The list element is replaced with a copy marked unavailable, so the server answers for
        // 103 as out of stock.
        store.products[index] = store.products[index].copy(available = false)
        val app = RuntimeEnvironment.getApplication()
        // try/finally restores availability even when an assertion fails, so later tests still see
        // 103 as in stock.
        try {
            ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 103)).onActivity { activity ->
                awaitLoaded(activity)
                val presence = activity.findViewById<TextView>(R.id.inStock_textView)!!
                assertEquals(View.VISIBLE, presence.visibility)
                // The text is compared with the app's own string resource, not with anything the
                // server sent.
                assertEquals(app.getString(R.string.basket_product_unavailable), presence.text.toString())
                // its buy button is greyed and disabled
                assertFalse(activity.findViewById<View>(R.id.buy_layout)!!.isEnabled)
            }
        } finally {
            store.products[index] = store.products[index].copy(available = true)
        }
    }

    /** The card's view adapter fills its blocks: the price and the seller's name from the server. */
    @Test fun adapterFillsThePriceAndSellerBlocks() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)
        ActivityScenario.launch<ProductCardActivity>(intent).onActivity { activity ->
            awaitLoaded(activity)
            val price = activity.findViewById<TextView>(R.id.context_textView)!!.text.toString()
            // Keeping only the digits makes the check ignore spaces, currency and separators, so a
            // shown "8 999 ₴" becomes "8999…"; startsWith also allows trailing decimals, and the
            // raw text is the failure message.
            assertTrue(price, price.filter { it.isDigit() }.startsWith("8999"))
            assertEquals("Техно Світ", activity.findViewById<TextView>(R.id.aboutCompany_textView)!!.text.toString())
        }
    }

    /** Buy on the card puts the product in the server's cart; a second tap goes to the cart. */
    @Test fun buyPutsTheProductInTheCartThenOpensIt() {
        // Emptying the shared cart first means the product found in it afterwards can only come
        // from this tap.
        Backend.server.store.cart.clear()
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)).onActivity { activity ->
            awaitLoaded(activity)
            val buy = activity.findViewById<View>(R.id.buy_layout)!!
            buy.performClick()
            // The button can be hidden while the add request runs, so the test waits for both the
            // cart entry and the button's return before tapping again.
            waitUntil("the product in the cart and the button back") {
                Backend.server.store.cart.any { it.productId == 100L } && buy.visibility == View.VISIBLE
            }
            // With the product already in the cart, the same button now opens the basket instead
            // of adding again.
            buy.performClick()
            assertEquals(BasketActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    /** The card's "all delivery methods" opens the delivery and payment screen with the seller's options from the server. */
    @Test fun allDeliveryMethodsListsTheSellersOptions() {
        val app = RuntimeEnvironment.getApplication()
        var options: Intent? = null
        ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)).onActivity { activity ->
            awaitLoaded(activity)
            activity.findViewById<View>(R.id.allDeliveryMethods_button)!!.performClick()
            // The recorded start is taken inside onActivity and launched afterwards as its own
            // scenario.
            options = shadowOf(activity).nextStartedActivity
        }
        // The local texts helper walks the whole view tree and gathers every TextView's text,
        // trimmed, so the options can be found without knowing the layout's ids.
        ActivityScenario.launch<DeliveryPaymentActivity>(options!!).onActivity { activity ->
            fun texts(view: View): List<String> = when (view) {
                is TextView -> listOf(view.text.toString().trim())
                is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
                else -> emptyList()
            }
            // The options load asynchronously, so the test waits for the pickup option before
            // checking the rest.
            waitUntil("the seller's delivery options") { "Самовивіз з магазину" in texts(activity.window.decorView) }
            assertTrue("Нова Пошта" in texts(activity.window.decorView))
        }
    }

    /** A guest who starts the chat with the seller from the card gets the sign-in sheet. */
    @Test fun guestStartingTheChatGetsTheSignInSheet() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)
        ActivityScenario.launch<ProductCardActivity>(intent).onActivity { activity ->
            awaitLoaded(activity)
            // No user is saved in this class, so the chat button meets a guest and shows the
            // sign-in sheet instead of a chat.
            activity.findViewById<View>(R.id.chat_button)!!.performClick()
            waitUntil("the dialog") { ShadowDialog.getLatestDialog() != null }
            // The cast fails the test if the latest dialog is some other kind.
            val sheet = ShadowDialog.getLatestDialog() as ProductCardLoginBottomDialog
            assertTrue(sheet.isShowing)
            assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.register_button)!!.visibility)
        }
    }

    /** Favourite on the card keeps a guest's product in the favourites: the card opened again shows it marked. */
    @Test fun favouriteOnTheCardIsKeptForTheNextVisit() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ProductCardActivity::class.java).putExtra("productId", 101)
        ActivityScenario.launch<ProductCardActivity>(intent).onActivity { activity ->
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
            awaitLoaded(activity)
            assertFalse(toolbar.menu.findItem(R.id.action_favorite).isChecked)
            // clickMenuItem sends the item to the activity as a real menu tap would.
            shadowOf(activity).clickMenuItem(R.id.action_favorite)
            // Idling the main looper runs the posted work that updates the item's checked state.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(toolbar.menu.findItem(R.id.action_favorite).isChecked)
        }
        // A second launch builds a new activity that reads the state again; a checked item shows
        // the favourite was kept beyond the first instance.
        ActivityScenario.launch<ProductCardActivity>(intent).onActivity { activity ->
            awaitLoaded(activity)
            assertTrue(activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_favorite).isChecked)
        }
    }

    /** Working hours on the card opens the schedule dialog with the seller's week from the server. */
    @Test fun workingHoursShowsTheSellersSchedule() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)
        ActivityScenario.launch<ProductCardActivity>(intent).onActivity { activity ->
            awaitLoaded(activity)
            activity.findViewById<View>(R.id.schedule_textView)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The schedule is the latest dialog, an AlertDialog whose list view holds one row per
            // day.
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            // getView with a null convertView inflates and binds a fresh row for the given day
            // index, so rows can be read without laying the list out.
            fun hours(day: Int) = list.adapter.getView(day, null, list).findViewById<TextView>(R.id.time_textView)!!.text.toString()
            // Seven rows: index 0 is the first day, index 5 the sixth, and index 6 the last, which
            // shows the weekend string.
            assertEquals(7, list.adapter.count)
            assertEquals("09:00 ― 18:00", hours(0))
            assertEquals("10:00 ― 16:00", hours(5))
            assertEquals(app.getString(R.string.weekend), hours(6))
        }
    }

    /** Call on the card lists the seller's phones from the server; a number's link dials it. */
    @Test fun callListsTheSellersPhones() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)).onActivity { activity ->
            awaitLoaded(activity)
            activity.findViewById<View>(R.id.call_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            // The seller has two phones in the sample data, so the list has two rows.
            assertEquals(2, list.adapter.count)
            assertEquals("+380441234567", list.adapter.getView(0, null, list).findViewById<TextView>(R.id.phone_textView)!!.text.toString())
            // a tap on a number's link opens the dialler with it
            val second = list.adapter.getView(1, null, list).findViewById<TextView>(R.id.phone_textView)!!
            (second.text as Spanned).getSpans(0, second.text.length, ClickableSpan::class.java).single().onClick(second)
            val dialled = shadowOf(activity).nextStartedActivity
            // Comparing a pair checks the action and the tel: data in one assertion.
            assertEquals(Intent.ACTION_VIEW to "tel:+380671234567", dialled.action to dialled.data.toString())
        }
    }

    /** The card's "all of the description" opens the about-product screen with the description and characteristics from the server. */
    @Test fun descriptionOpensTheAboutProductScreen() {
        // The description and the characteristics are seeded for product 100 before the card
        // loads; they stay in the shared store afterwards.
        Backend.server.store.productDescriptions[100] = "<p>Екран 6,5 дюйма, дві SIM-картки.</p>"
        Backend.server.store.productCharacteristics[100] = mapOf("Основні" to mapOf("Пам'ять" to "128 ГБ"))
        val app = RuntimeEnvironment.getApplication()
        var about: Intent? = null
        ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)).onActivity { activity ->
            awaitLoaded(activity)
            activity.findViewById<View>(R.id.allDesc_button)!!.performClick()
            about = shadowOf(activity).nextStartedActivity
        }
        ActivityScenario.launch<DescriptionCharacteristicActivity>(about!!).onActivity { activity ->
            shadowOf(Looper.getMainLooper()).idle()
            fun texts(view: View): List<String> = when (view) {
                is TextView -> listOf(view.text.toString().trim())
                is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
                else -> emptyList()
            }
            val shown = texts(activity.window.decorView)
            // The paragraph tags are not expected in the text: the shown text must equal the plain
            // sentence once trimmed. The shown list is the failure message.
            assertTrue(shown.toString(), "Екран 6,5 дюйма, дві SIM-картки." in shown)
            assertTrue(shown.toString(), "Пам'ять" in shown && "128 ГБ" in shown)
        }
    }

    /** The card's variations open the variations screen; the picked variation's card, reviews too, replaces the shown one. */
    @Test fun pickedVariationReplacesTheCard() {
        // One variation group links 100 and 101 by their memory value, so the card offers 101 as a
        // variation of 100.
        Backend.server.store.variationGroups += mapOf(100L to mapOf("Пам'ять" to "128 ГБ"), 101L to mapOf("Пам'ять" to "256 ГБ"))
        // 100 has "Гарний телефон" from the sample; 101 gets one of its own
        Backend.server.store.reviews += Review(95, 10, 101, 5, "Пам'яті вистачає", "Ігор", 1765300000)
        val app = RuntimeEnvironment.getApplication()
        val card = ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 100))
        var variationsIntent: Intent? = null
        card.onActivity { activity ->
            awaitLoaded(activity)
            activity.findViewById<View>(R.id.variations_layout)!!.performClick()
            variationsIntent = shadowOf(activity).nextStartedActivity
        }
        // launchActivityForResult keeps the variations screen's result so it can be handed to the
        // card.
        val variations = ActivityScenario.launchActivityForResult<VariationsProductActivity>(variationsIntent!!)
        variations.onActivity { activity ->
            activity.window.decorView.findViewWithTag<View>("256 ГБ")!!.performClick()
            activity.findViewById<View>(R.id.saveButton)!!.performClick()
            // Save finishes the screen with its result; the test waits for the finish before
            // reading the result.
            waitUntil("the screen closed") { activity.isFinishing }
        }
        card.onActivity { activity ->
            shadowOf(activity).receiveResult(variationsIntent!!, variations.result.resultCode, variations.result.resultData)
            // The toolbar title changes only after the picked variation's data has loaded.
            waitUntil("the variation loaded") { activity.findViewById<Toolbar>(R.id.toolbar)!!.title == "Смартфон Nova 8 256 ГБ" }
            assertEquals("Смартфон Nova 8 256 ГБ", activity.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
            // the reviews block lists only the picked product's reviews, not the previous one's before them
            val comments = activity.findViewById<LinearLayout>(R.id.comments_layout)!!
            // mapNotNull skips children with no review text view, keeping only review rows.
            val shown = (0 until comments.childCount).mapNotNull { comments.getChildAt(it).findViewById<TextView>(R.id.text_textView)?.text?.toString() }
            // Exactly one entry: 101's review, with no review left over from product 100.
            assertEquals(listOf("Пам'яті вистачає"), shown)
        }
    }

    /** A tap on the card's photo opens the gallery (Router.openGallery) at that photo. */
    @Test fun photoOpensTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        var gallery: Intent? = null
        ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)).onActivity { activity ->
            awaitLoaded(activity)
            // The pager's first child is the first photo's page; a click on it opens the gallery.
            activity.findViewById<ViewPager>(R.id.photos_viewPager)!!.getChildAt(0).performClick()
            gallery = shadowOf(activity).nextStartedActivity
        }
        ActivityScenario.launch<GalleryActivity>(gallery!!).onActivity { activity ->
            assertEquals("1/1", activity.findViewById<TextView>(R.id.tvGalleryPaginator)!!.text.toString())
        }
    }

    /** A finger on the similar products' "show more" asks for the next page; an empty one turns the footer to "all shown". */
    @Test fun showMoreUnderTheSimilarProductsLoadsTheNextPage() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)).onActivity { activity ->
            awaitLoaded(activity)
            val related = activity.findViewById<RecyclerView>(R.id.relatedProducts_recyclerView)!!
            waitUntil("the related products") { (related.adapter?.itemCount ?: 0) > 0 }
            // The list is measured and laid out 4000 tall so every item, the footer included, is
            // created; the last child is then the footer.
            related.measure(0, 0)
            related.layout(0, 0, 1080, 4000)
            val footer = related.getChildAt(related.childCount - 1)
            val button = footer.findViewById<View>(R.id.showMore_button)!!
            // A down and then an up event at the button's centre, taken from its left/top and
            // size, are sent through the footer, so the touch reaches the button as a finger's
            // would.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                footer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, button.left + button.width / 2f, button.top + button.height / 2f, 0))
            }
            // the seller's one other smartphone was all
            waitUntil("the last related row of type 2") { related.adapter!!.getItemViewType(related.adapter!!.itemCount - 1) == 2 }
            // View type 2 on the last item is the footer state once the next page comes back
            // empty.
            assertEquals(2, related.adapter!!.getItemViewType(related.adapter!!.itemCount - 1))
        }
    }

    /** A product the server doesn't know leaves the card on its no-data view. */
    @Test fun unknownProductShowsTheNoDataView() {
        val app = RuntimeEnvironment.getApplication()
        // The server has no product with this id.
        val intent = Intent(app, ProductCardActivity::class.java).putExtra("productId", 999_999)
        ActivityScenario.launch<ProductCardActivity>(intent).onActivity { activity ->
            val empty = activity.findViewById<View>(R.id.llEmpty)!!
            waitUntil("the empty view") { empty.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, empty.visibility)
            // The content scroll stays gone, so no partial card is shown next to the empty view.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.info_scrollView)!!.visibility)
        }
    }

    /**
     * The card shows its info scroll view only after the product has loaded; tests call this
     * before reading or clicking anything on the card.
     */
    private fun awaitLoaded(activity: ProductCardActivity) {
        val scroll = activity.findViewById<View>(R.id.info_scrollView)!!
        waitUntil("the product card loaded") { scroll.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, scroll.visibility)
    }
}
