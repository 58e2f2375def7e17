package ua.midanor.b2c.catalog

import android.app.Activity
import android.content.Intent
import company.evo.compoundlayout.RadioLayoutGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.search.CategoryModel
import ua.midanor.b2c.ui.search.results.filters.TopFilterCategoriesActivity

/** The listing filter's category picker, from its manifest entry: "all" first, then the top categories. */
@RunWith(RobolectricTestRunner::class)
class TopFilterCategoriesTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    private fun category(id: Int, caption: String, count: Int) = CategoryModel().apply {
        setId(id)
        setCaption(caption)
        setCount(count)
    }

    @Test fun pickingATopCategoryReturnsItToTheListing() {
        val top = arrayListOf(category(2, "Смартфони", 2), category(3, "Дім і сад", 1))
        val intent = Intent(RuntimeEnvironment.getApplication(), TopFilterCategoriesActivity::class.java)
            .putParcelableArrayListExtra(TopFilterCategoriesActivity.TOP_CATEGORIES_EXTRA, top)
        val activity = Robolectric.buildActivity(TopFilterCategoriesActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RadioLayoutGroup>(R.id.categories_radioGroup)!!
        assertEquals(3, rows.childCount)

        rows.getChildAt(2).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<CategoryModel>(TopFilterCategoriesActivity.PICKED_CATEGORY_EXTRA)!!
        assertEquals("Дім і сад", picked.caption)
        assertTrue(activity.isFinishing)
    }
}
