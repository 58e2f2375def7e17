/*
 * Tests the older checkout's Nova Poshta choosers, built with Robolectric from View-based screens
 * and RecyclerViews rather than Compose. The city test reaches its chooser as a user would,
 * through the basket's seller order and the checkout's Nova Poshta city row. It then lists,
 * filters and picks a city, and feeds the result back into the checkout. The warehouse and street
 * tests open their choosers straight from an intent with a city id. Every list is measured and
 * laid out with lay or the same calls before rows are read, and awaitRows waits for the server's
 * answer first.
 */
package ua.midanor.b2c.cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CartItem
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.ui.basket.BasketActivity
import ua.midanor.b2c.ui.checkout.CheckoutActivity
import ua.midanor.b2c.ui.checkout.CheckoutHelper
import ua.midanor.b2c.ui.checkout.NovaPoshtaCityChooserActivity
import ua.midanor.b2c.ui.checkout.NovaPoshtaStreetChooserActivity

/** The Nova Poshta choosers of the older checkout (the city's opened from its Nova Poshta option): they list what the server gives, narrow it as one types, and hand back the place tapped. */
@RunWith(RobolectricTestRunner::class)
class NovaPoshtaChooserTest {
    companion object {
        /**
         * Reading Backend.server makes the Backend object initialize before the class's first
         * test.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /** Lets the background request finish and its answer reach the screen. */
    private fun RecyclerView.awaitRows(count: Int) {
        // The list's adapter must already be set; its row count is polled until it equals count
        // exactly.
        waitUntil("$count rows") { adapter!!.itemCount == count }
    }

    @Test fun listsFiltersAndPicksACity() {
        // opened as the older checkout opens it: the basket's seller order, the seller's Nova Poshta option, its city row
        val store = Backend.server.store
        store.cart.clear()
        store.cart += CartItem(100, 1)
        val app = RuntimeEnvironment.getApplication()
        // setup takes the basket to the resumed state, which starts loading the cart from the
        // server.
        val basket = Robolectric.buildActivity(BasketActivity::class.java, Intent(app, BasketActivity::class.java)).setup().get()
        val sellers = basket.findViewById<RecyclerView>(R.id.products_recyclerView)!!
        sellers.awaitRows(1)
        // Robolectric does not lay out views on its own, and findViewHolderForAdapterPosition
        // finds no holder for a list that was never laid out.
        sellers.lay()
        sellers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnOrderInThisShop)!!.performClick()
        var order: Intent? = null
        // The order button starts the checkout from the basket, so its intent is read from the
        // basket's shadow.
        waitUntil("the checkout started") { shadowOf(basket).nextStartedActivity?.also { order = it } != null }
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, order).setup().get()
        val form = checkout.findViewById<ViewGroup>(R.id.llInsertPoint)!!
        // The delivery options are the form's first child.
        val deliveries = form.getChildAt(0) as RadioGroup
        (0 until deliveries.childCount).map { deliveries.getChildAt(it) as RadioButton }
            .first { it.text.toString() == "Нова Пошта" }.performClick()
        // The city row is picked out by its hint, since the form's children have no ids here.
        val cityRow = (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<TextView>()
            .first { it.hint == checkout.getString(R.string.checkout_np_city_hint) }
        cityRow.performClick()
        // The city row asks for a result, so its chooser is read as a started-for-result activity.
        val asked = shadowOf(checkout).nextStartedActivityForResult!!
        assertEquals(NovaPoshtaCityChooserActivity::class.java.name, asked.intent.component!!.className)

        val screen = Robolectric.buildActivity(NovaPoshtaCityChooserActivity::class.java, asked.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.awaitRows(3)
        assertEquals(3, list.adapter!!.itemCount)

        // The typed text narrows the three cities to the one that matches.
        screen.findViewById<EditText>(R.id.edit_search_view)!!.setText("ки")
        list.awaitRows(1)
        list.lay()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getParcelableExtra<NovaPoshtaItem>("item")!!
        assertEquals("Київ", picked.name)
        // the checkout takes the city (and keeps its warehouses for the warehouse chooser)
        shadowOf(checkout).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertEquals("Київ", cityRow.text.toString())
    }

    private fun RecyclerView.lay() {
        // Exact specs of 1080 by 1920 give the list a fixed size so its rows are laid out.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test fun warehouseChooserShowsWarehousesOrParcelLockersOfTheCity() {
        val app = RuntimeEnvironment.getApplication()
        fun names(type: String): List<String> {
            // The type extra picks warehouses or parcel lockers, and chooseId names the city.
            val intent = Intent(app, NovaPoshtaCityChooserActivity::class.java).putExtra("type", type).putExtra("chooseId", "kyiv")
            val screen = Robolectric.buildActivity(NovaPoshtaCityChooserActivity::class.java, intent).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
            // The city has two warehouses and one parcel locker.
            list.awaitRows(if (type == CheckoutHelper.NOVA_POSHTA_WAREHOUSES) 2 else 1)
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.adapter!!.itemCount).map {
                (list.findViewHolderForAdapterPosition(it)!!.itemView as android.widget.TextView).text.toString()
            }
        }
        // the first asks the server, the second filters the list kept from it
        assertEquals(listOf("Відділення №1: вул. Пирогівський шлях, 135", "Відділення №2: вул. Богатирська, 11"), names(CheckoutHelper.NOVA_POSHTA_WAREHOUSES))
        assertEquals(listOf("Поштомат №5001: вул. Хрещатик, 22"), names(CheckoutHelper.NOVA_POSHTA_WAREHOUSES_POCHTAMAT))
    }

    @Test fun searchesAStreetOfTheCityOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, NovaPoshtaStreetChooserActivity::class.java).putExtra("cityId", "kyiv")
        val screen = Robolectric.buildActivity(NovaPoshtaStreetChooserActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!

        // Typing into the search field sends the phrase to the server for that city's streets.
        screen.findViewById<EditText>(R.id.edit_search_view)!!.setText("хрещ")
        list.awaitRows(1)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("вул. Хрещатик", shadowOf(screen).resultIntent.getParcelableExtra<NovaPoshtaItem>("item")!!.name)
    }
}
