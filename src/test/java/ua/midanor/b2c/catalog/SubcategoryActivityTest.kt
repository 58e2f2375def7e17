package ua.midanor.b2c.catalog

import android.content.Intent
import android.os.Looper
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
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.categories.instance.SubCategoryInitialData
import ua.midanor.b2c.ui.categories.instance.SubcategoryActivity

/** The older category screen (Router.startCategories, the catalog list): a category's subcategories from the server. */
@RunWith(RobolectricTestRunner::class)
class SubcategoryActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun listsTheSubcategoriesOfTheCategory() {
        val app = RuntimeEnvironment.getApplication()
        val data = SubCategoryInitialData().apply { setCategoryId("1") }
        val intent = Intent(app, SubcategoryActivity::class.java).putExtra("init_data", data)
        val activity = Robolectric.buildActivity(SubcategoryActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var list: RecyclerView? = null
        while ((list?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById(R.id.recycle_view)
        }
        assertEquals("Електроніка", activity.findViewById<TextView>(R.id.tvCategoryTitle)!!.text.toString())
        list!!.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // its one subcategory ("Смартфони") and the list's footer
        assertEquals(2, list.adapter!!.itemCount)
    }
}
