package ua.midanor.b2c.catalog

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import ua.midanor.b2c.data.model.network.search.CategoryModel
import ua.midanor.b2c.data.model.network.search.filter.Filter
import ua.midanor.b2c.ui.search.results.filters.FiltersActivity
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData

/** The listing's filters (Router.openFilters), from its manifest entry: applying keeps the search and adds the listing's category. */
@RunWith(RobolectricTestRunner::class)
class FiltersActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun applyingReturnsTheSearchWithTheCategory() {
        val app = RuntimeEnvironment.getApplication()
        val category = CategoryModel().apply { setId(2); setCaption("Смартфони") }
        // the extras Router.openFilters puts
        val intent = Intent(app, FiltersActivity::class.java)
            .putParcelableArrayListExtra("filterList", ArrayList<Filter>())
            .putExtra("checked", hashSetOf(QueryData("nova", "q", "nova", "")))
            .putExtra(FiltersActivity.ANALYTIC_EXTRA_FLAG, false)
            .putExtra(FiltersActivity.TOP_CATEGORIES_EXTRA, arrayListOf(category))
            .putExtra(FiltersActivity.NOW_CATEGORY_EXTRA, category)
        val activity = Robolectric.buildActivity(FiltersActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.findViewById<android.view.ViewGroup>(R.id.llInsertPoint)!!.childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        activity.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val checked = shadowOf(activity).resultIntent.getSerializableExtra("checked") as HashSet<QueryData>
        assertEquals(mapOf("q" to "nova", "category" to "2"), checked.associate { it.key to it.id })
    }
}
