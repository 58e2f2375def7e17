package ua.midanor.b2c.cart

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.ui.checkout.CheckoutHelper
import ua.midanor.b2c.ui.checkout.NovaPoshtaCityChooserActivity

/** The Nova Poshta city chooser: lists the cities the server gives, filters them as one types, and hands back the one tapped. */
@RunWith(RobolectricTestRunner::class)
class NovaPoshtaChooserTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /** Lets the background request finish and its answer reach the screen. */
    private fun RecyclerView.awaitRows(count: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter!!.itemCount == count) return
            Thread.sleep(50)
        }
    }

    @Test fun listsFiltersAndPicksACity() {
        val app = RuntimeEnvironment.getApplication()
        // the manifest names no version yet; the older API sends it in a header (X-App-Version)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        // as SplashActivity does before the older screens run
        Shnagger.INSTANCE.init(app)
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
}
