/*
 * Drives the older cart screen against the shared Backend server, built with
 * Robolectric.buildActivity. Each test starts by clearing and refilling the server's cart. Rows
 * are polled until the expected count arrives, and then the outer and nested RecyclerViews are
 * laid out by hand so that view holders exist to click or read. The tests cover the route from the
 * seller page's basket badge, two quick quantity edits that must both reach the server, one
 * seller's part ordered through CheckoutActivity with the rest kept in the cart, and a courier
 * region chosen from a dialog filled by the server.
 */
package ua.midanor.b2c.cart

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.CartItem
import server.OrderChoice
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.ui.company.CompanyActivity
import ua.midanor.b2c.ui.basket.BasketActivity
import ua.midanor.b2c.ui.checkout.CheckoutActivity

/** The older cart screen (from the seller page's basket badge): the cart from the server, one block per seller with its lines and total; one seller's order through the older checkout; a courier's region. */
@RunWith(RobolectricTestRunner::class)
class BasketActivityTest {
    companion object {
        /**
         * Reading Backend.server makes its first-access setup happen before any screen loads the
         * cart.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    private fun RecyclerView.awaitRows(count: Int) {
        // adapter!! throws if the list has no adapter yet, instead of polling on.
        waitUntil("$count rows") { adapter!!.itemCount == count }
    }

    /**
     * Calls what on each poll and keeps the first non-null value. It returns that value, and
     * throws AssertionError("timed out") if waitUntil returns without one ever being found.
     */
    private fun <T> await(what: () -> T?): T {
        var found: T? = null
        waitUntil("the awaited value") { what()?.also { found = it } != null }
        return found ?: throw AssertionError("timed out")
    }

    /**
     * With a 4000-pixel height, all the rows these tests need are laid out in one pass; a shorter
     * height could leave later rows without view holders.
     */
    private fun RecyclerView.lay() {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test fun listsTheCartBySellerWithItsTotal() {
        val store = Backend.server.store
        // The server cart outlives each test, so it is cleared before this test's lines are added.
        store.cart.clear()
        store.cart += listOf(CartItem(100, 2), CartItem(101, 1))
        val app = RuntimeEnvironment.getApplication()
        // from the seller page's basket badge (the cart tab's seller name opens that page)
        var page: Intent? = null
        // This wrapper captures the intent instead of starting it, so Router builds the seller
        // page intent and the test launches that page itself with buildActivity.
        Router.openCompanyCard(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { page = intent } }, 10)
        val company = Robolectric.buildActivity(CompanyActivity::class.java, page).setup().visible().get()
        // Runs the main-thread work queued during setup before the toolbar menu is read.
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = company.findViewById<Toolbar>(R.id.toolbarMain)!!
        // The basket badge is an action view, so its view is clicked rather than the menu item.
        MenuItemCompat.getActionView(toolbar.menu.findItem(R.id.action_basket))!!.performClick()
        // nextStartedActivity removes the start it returns, so each recorded start can be read
        // only once.
        val opened = shadowOf(company).nextStartedActivity
        assertEquals(BasketActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(BasketActivity::class.java, opened).setup().get()
        val sellers = screen.findViewById<RecyclerView>(R.id.products_recyclerView)!!
        sellers.awaitRows(1)
        sellers.lay()
        val block = sellers.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Техно Світ", block.findViewById<TextView>(R.id.tvShopName)!!.text.toString())
        assertEquals(2, block.findViewById<RecyclerView>(R.id.products_recyclerView)!!.adapter!!.itemCount)
        // Only the start of the text is checked, so whatever follows the number does not matter;
        // 28497 is the total expected for these two lines.
        assertEquals(true, block.findViewById<TextView>(R.id.tvSummaryCartPrice)!!.text.startsWith("28497"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llEmpty)!!.visibility)
    }

    @Test fun quantitiesOfTwoLinesChangedInQuickSuccessionBothReachTheCart() {
        val store = Backend.server.store
        store.cart.clear()
        store.cart += listOf(CartItem(100, 2), CartItem(101, 1))
        val app = RuntimeEnvironment.getApplication()
        val basket = Robolectric.buildActivity(BasketActivity::class.java, Intent(app, BasketActivity::class.java)).setup().get()
        val sellers = basket.findViewById<RecyclerView>(R.id.products_recyclerView)!!
        sellers.awaitRows(1)
        sellers.lay()
        // Each seller block holds its own RecyclerView with the same id, read here from the block
        // at position 0.
        val lines = sellers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.products_recyclerView)!!
        // "+" on each line, well within the 500 ms the edits are held back
        (0 until 2).map { lines.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ViewGroup>(R.id.hnpBasket)!! }
            .forEach { picker -> (0 until picker.childCount).map { picker.getChildAt(it) }
                .first { it is TextView && it !is EditText && it.text.toString() == "+" }.performClick() }
        // The comparison depends on order: product 100 must go from 2 to 3 and product 101 from 1
        // to 2. If one held-back edit overwrote the other, only one line would change.
        waitUntil("both new quantities in the cart") { store.cart.toList() == listOf(CartItem(100, 3), CartItem(101, 2)) }
    }

    @Test fun ordersOneSellersPartThroughCheckout() {
        val store = Backend.server.store
        store.cart.clear()
        // Product 103 is expected under a different seller, which gives the two blocks awaited
        // below.
        store.cart += listOf(CartItem(100, 2), CartItem(103, 1))
        val ordersBefore = store.orders.size
        val app = RuntimeEnvironment.getApplication()
        val basket = Robolectric.buildActivity(BasketActivity::class.java, Intent(app, BasketActivity::class.java)).setup().get()
        val sellers = basket.findViewById<RecyclerView>(R.id.products_recyclerView)!!
        sellers.awaitRows(2)
        sellers.lay()
        // The block is chosen by shop name, since the order of sellers is not assumed.
        val block = (0 until 2).map { sellers.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tvShopName)!!.text.toString() == "Техно Світ" }
        block.findViewById<View>(R.id.btnOrderInThisShop)!!.performClick()
        // The checkout start can come after a server call, so the started activity is polled
        // rather than read once.
        val started = await { shadowOf(basket).nextStartedActivity }
        assertEquals(CheckoutActivity::class.java.name, started.component!!.className)

        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started).setup().get()
        assertEquals("Оформлення замовлення", checkout.supportActionBar!!.title)
        checkout.findViewById<EditText>(R.id.input_layout_name)!!.setText("Олена")
        checkout.findViewById<EditText>(R.id.input_layout_phone)!!.setText("+380501234567")
        // the seller's delivery options, then its payment options
        val deliveries = checkout.findViewById<ViewGroup>(R.id.llInsertPoint)!!.getChildAt(0) as RadioGroup
        (0 until deliveries.childCount).map { deliveries.getChildAt(it) as RadioButton }
            .first { it.text.toString() == "Самовивіз з магазину" }.performClick()
        // Tapping the payment field opens an AlertDialog, and the item at position 1 of its list
        // is then clicked.
        checkout.findViewById<View>(R.id.tilPayment)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        checkout.findViewById<View>(R.id.btnSendOrder)!!.performClick()

        // Orders that existed before this test are skipped by dropping the count saved earlier, so
        // leftovers from earlier tests are ignored.
        val order = await { store.orders.drop(ordersBefore).firstOrNull() }
        assertEquals(listOf(CartItem(100, 2)), order.items)
        assertEquals(OrderChoice(2, 2), store.orderChoices[order.id])
        // Only the other seller's line is left in the cart after the order.
        assertEquals(listOf(CartItem(103, 1)), store.cart)
        // await needs a non-null value, so finishing is mapped to true and not finishing to null
        // to keep polling.
        await { if (checkout.isFinishing) true else null }
    }

    @Test fun courierDeliveryChoosesARegionFromTheServer() {
        val store = Backend.server.store
        store.cart.clear()
        store.cart += CartItem(103, 1)
        val app = RuntimeEnvironment.getApplication()
        val basket = Robolectric.buildActivity(BasketActivity::class.java, Intent(app, BasketActivity::class.java)).setup().get()
        val sellers = basket.findViewById<RecyclerView>(R.id.products_recyclerView)!!
        sellers.awaitRows(1)
        sellers.lay()
        sellers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnOrderInThisShop)!!.performClick()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, await { shadowOf(basket).nextStartedActivity }).setup().get()
        val form = checkout.findViewById<ViewGroup>(R.id.llInsertPoint)!!
        val deliveries = form.getChildAt(0) as RadioGroup
        (0 until deliveries.childCount).map { deliveries.getChildAt(it) as RadioButton }
            .first { it.text.toString() == "Кур'єр по області" }.performClick()
        // Choosing the courier option must add exactly one EditText to the form; single() fails if
        // there are none or several.
        val region = (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<EditText>().single()
        region.performClick()

        // The as? cast gives null for any dialog that is not an AlertDialog. Only a dialog whose
        // list has three items is accepted, so an older dialog or a half-filled list keeps the
        // poll going.
        val chooser = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.listView?.adapter?.count == 3 } }
        assertEquals(listOf("Київська обл.", "Львівська обл.", "Одеська обл."), (0 until 3).map { chooser.listView.adapter.getItem(it).toString() })
        // Position 1 is the second region listed, and the field must then show that caption.
        chooser.listView.performItemClick(null, 1, 1)
        assertEquals("Львівська обл.", region.text.toString())
    }
}
