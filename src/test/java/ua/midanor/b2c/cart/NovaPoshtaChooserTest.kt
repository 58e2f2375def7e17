package ua.midanor.b2c.cart

import android.app.Activity
import android.content.Intent
import android.view.View.MeasureSpec
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.ui.checkout.CheckoutHelper
import ua.midanor.b2c.ui.checkout.NovaPoshtaCityChooserActivity
import ua.midanor.b2c.ui.checkout.NovaPoshtaStreetChooserActivity

/** The Nova Poshta choosers of the checkout: they list what the server gives, narrow it as one types, and hand back the place tapped. */
@RunWith(RobolectricTestRunner::class)
class NovaPoshtaChooserTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /** Lets the background request finish and its answer reach the screen. */
    private fun RecyclerView.awaitRows(count: Int) {
        waitUntil("$count rows") { adapter!!.itemCount == count }
    }

    @Test fun listsFiltersAndPicksACity() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, NovaPoshtaCityChooserActivity::class.java)
            .putExtra("type", CheckoutHelper.NOVA_POSHTA_CITY)
        val screen = Robolectric.buildActivity(NovaPoshtaCityChooserActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.awaitRows(3)
        assertEquals(3, list.adapter!!.itemCount)

        screen.findViewById<EditText>(R.id.edit_search_view)!!.setText("льв")
        list.awaitRows(1)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getParcelableExtra<NovaPoshtaItem>("item")!!
        assertEquals("Львів", picked.name)
    }

    @Test fun warehouseChooserShowsWarehousesOrParcelLockersOfTheCity() {
        val app = RuntimeEnvironment.getApplication()
        fun names(type: String): List<String> {
            val intent = Intent(app, NovaPoshtaCityChooserActivity::class.java).putExtra("type", type).putExtra("chooseId", "kyiv")
            val screen = Robolectric.buildActivity(NovaPoshtaCityChooserActivity::class.java, intent).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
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

        screen.findViewById<EditText>(R.id.edit_search_view)!!.setText("хрещ")
        list.awaitRows(1)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("вул. Хрещатик", shadowOf(screen).resultIntent.getParcelableExtra<NovaPoshtaItem>("item")!!.name)
    }
}
