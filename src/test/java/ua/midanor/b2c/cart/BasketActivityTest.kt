package ua.midanor.b2c.cart

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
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
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.basket.BasketActivity

/** The older cart screen: the cart from the server, one block per seller with its lines and total. */
@RunWith(RobolectricTestRunner::class)
class BasketActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    private fun RecyclerView.awaitRows(count: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter!!.itemCount == count) return
            Thread.sleep(50)
        }
    }

    private fun RecyclerView.lay() {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test fun listsTheCartBySellerWithItsTotal() {
        val store = Backend.server.store
        store.cart.clear()
        store.cart += listOf(CartItem(100, 2), CartItem(101, 1))
        val app = RuntimeEnvironment.getApplication()
        // As Router.openBasket starts it
        val screen = Robolectric.buildActivity(BasketActivity::class.java, Intent(app, BasketActivity::class.java)).setup().get()
        val sellers = screen.findViewById<RecyclerView>(R.id.products_recyclerView)!!
        sellers.awaitRows(1)
        sellers.lay()
        val block = sellers.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Техно Світ", block.findViewById<TextView>(R.id.tvShopName)!!.text.toString())
        assertEquals(2, block.findViewById<RecyclerView>(R.id.products_recyclerView)!!.adapter!!.itemCount)
        assertEquals(true, block.findViewById<TextView>(R.id.tvSummaryCartPrice)!!.text.startsWith("28497"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llEmpty)!!.visibility)
    }
}
