package ua.midanor.b2c.catalog

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.region.RegionActivity
import ua.midanor.b2c.ui.search.results.filters.FiltersActivity
import ua.midanor.b2c.ui.search.results.filters.TopFilterCategoriesActivity
import ua.midanor.b2c.ui.search.results.filters.detail.FilterDetailActivity
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData
import ua.midanor.b2c.data.model.network.search.ProductModel
import ua.midanor.b2c.ui.search.results.InitialSearchData
import ua.midanor.b2c.ui.search.results.SearchResultActivity
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter
import ua.midanor.b2c.waitUntil

/** The listing's filters: a category chosen there (TopFilterCategoriesActivity) is applied with the search, and the listing lists by them. */
@RunWith(RobolectricTestRunner::class)
class FiltersActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /** The listing's filter button opens the filters (Router.openFilters); what they apply comes back to the listing, which lists by it. */
    @Test fun theListingListsWhatTheFiltersApply() {
        val (listing, listed, opened, filters) = openTheFilters()
        assertTrue(102 in listed())
        // the category row opens the chooser with the categories of what was found, and how many each holds
        filters.findViewById<android.view.View>(R.id.show_button)!!.performClick()
        val chooserIntent = shadowOf(filters).nextStartedActivity
        val chooser = Robolectric.buildActivity(TopFilterCategoriesActivity::class.java, chooserIntent).setup().get()
        val smartphones = chooser.findViewById<android.view.ViewGroup>(R.id.categories_radioGroup)!!.getChildAt(1)
        assertEquals(listOf("Смартфони", "2"), smartphones.texts().filter { it.isNotEmpty() })
        smartphones.performClick()
        shadowOf(filters).receiveResult(chooserIntent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitUntil("the category filter") { "Смартфони" in filters.findViewById<android.view.View>(R.id.llInsertPoint)!!.texts() }
        filters.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()
        // the search is kept and the category added
        @Suppress("UNCHECKED_CAST")
        val checked = shadowOf(filters).resultIntent.getSerializableExtra("checked") as HashSet<QueryData>
        val applied = checked.associate { it.key to it.id }
        assertEquals("а", applied["q"])
        assertEquals("2", applied["category"])

        shadowOf(listing).receiveResult(opened, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        waitUntil("the filtered listing without 102") { 102 !in listed() }
        assertEquals(listOf(100, 101), listed().sorted())
    }

    /** An attribute's "show all" opens its detail screen (FilterDetailActivity) with its values; the value chosen there, applied, narrows the listing. */
    @Test fun aValueChosenOnTheFilterDetailNarrowsTheListing() {
        val (listing, listed, opened, filters) = openTheFilters()
        waitUntil("the colour filter") { "Колір" in filters.findViewById<android.view.View>(R.id.llInsertPoint)!!.texts() }
        filters.findViewById<android.view.View>(R.id.tvShowAll)!!.performClick()
        val detailIntent = shadowOf(filters).nextStartedActivity
        val detail = Robolectric.buildActivity(FilterDetailActivity::class.java, detailIntent).setup().get()
        val values = detail.findViewById<android.view.View>(R.id.llInsertPoint)!!
        assertTrue(values.texts().containsAll(listOf("Чорний", "Синій", "Білий", "Червоний", "Зелений")))
        values.find { it is android.widget.CheckBox && it.text == "Білий" }!!.performClick()
        detail.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()
        shadowOf(filters).receiveResult(detailIntent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // a frame between the two screens' taps (ButterKnife's debouncing)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        filters.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()
        shadowOf(listing).receiveResult(opened, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        waitUntil("the filtered listing of 102 alone") { listed() == listOf(102) }
        assertEquals(listOf(102), listed())
    }

    /** A listing that found nothing has no filter rows, nor the delivery region's row under them: its filters still reset, to the in-stock filter alone. */
    @Test fun theFiltersOfAListingThatFoundNothingReset() {
        val app = RuntimeEnvironment.getApplication()
        val data = InitialSearchData().apply { requestQuery = "кавоварка"; caption = "кавоварка" }
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, Intent(app, SearchResultActivity::class.java).putExtra("data", data)).setup().get()
        val nothingFound = listing.findViewById<android.view.View>(R.id.llNoDataSearch)!!
        waitUntil("the nothing-found view") { nothingFound.visibility == android.view.View.VISIBLE }
        listing.findViewById<android.view.View>(R.id.search_result_filter_textView)!!.performClick()
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()
        // the buttons take a tap a frame after the last one (ButterKnife's debouncing)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        filters.findViewById<android.view.View>(R.id.btnClear)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        filters.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val checked = shadowOf(filters).resultIntent.getSerializableExtra("checked") as HashSet<QueryData>
        assertEquals(mapOf("presence_available" to "true"), checked.associate { it.key to it.id })
    }

    /**
     * A listing with a product of free delivery offers that filter, in the bottom block, which a finger reaches on the app's
     * 360x640dp screen (as Застосувати): the region row opens RegionActivity and shows the region picked there; that region's
     * local shops and the free-delivery box narrow the listing.
     */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test fun theRegionRowAndTheFreeDeliveryBox() {
        val (listing, listed, opened, filters) = openTheFilters()
        val region = filters.findViewById<android.widget.TextView>(R.id.tvInsertPointItem)!!
        filters.tap(region)
        val regionIntent = shadowOf(filters).nextStartedActivity
        assertEquals(RegionActivity::class.java.name, regionIntent.component!!.className)
        val regions = Robolectric.buildActivity(RegionActivity::class.java, regionIntent).setup().get()
        val rows = regions.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("the regions loaded") { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // the region's own shops, not delivery from other regions (which another test's reset turns on)
        regions.findViewById<android.widget.CheckBox>(R.id.deliveryAnotherRegion_checkBox)!!.isChecked = false
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Львівська обл." in it.texts() }.performClick()
        shadowOf(filters).receiveResult(regionIntent, shadowOf(regions).resultCode, shadowOf(regions).resultIntent)
        assertEquals("Магазини міста Львівська обл.", region.text.toString())
        val freeDelivery = filters.findViewById<android.view.View>(R.id.llInsertPoint)!!.find { it is android.widget.CheckBox && it.text == "Безкоштовна доставка" } as android.widget.CheckBox
        filters.tap(freeDelivery)
        assertTrue(freeDelivery.isChecked)
        filters.tap(filters.findViewById(R.id.btnAccept)!!)
        shadowOf(listing).receiveResult(opened, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        // the Lviv seller's product of free delivery; the Kyiv seller's (104) is gone
        waitUntil("the listing of free delivery from Lviv") { listed() == listOf(105) }
    }

    /** A finger's tap at [view]'s centre, through the window: the whole view is in sight there. */
    private fun android.app.Activity.tap(view: android.view.View) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = android.graphics.Rect()
        assertTrue("$view in sight", view.isShown && view.getGlobalVisibleRect(shown) && shown.height() == view.height && shown.height() > 0)
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The search "а" listed, and the filters screen that its filter button opens (Router.openFilters), loaded. */
    private data class Opened(val listing: SearchResultActivity, val listed: () -> List<Int>, val opened: Intent, val filters: FiltersActivity)

    private fun openTheFilters(): Opened {
        val app = RuntimeEnvironment.getApplication()
        val data = InitialSearchData().apply { requestQuery = "а"; caption = "а" }
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, Intent(app, SearchResultActivity::class.java).putExtra("data", data)).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
        fun listed() = (list.adapter as SearchResultAdapter).products.mapNotNull { (it as? ProductModel)?.id }
        waitUntil("the listing loaded") { listed().isNotEmpty() }
        listing.findViewById<android.view.View>(R.id.search_result_filter_textView)!!.performClick()
        val opened = shadowOf(listing).nextStartedActivity
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, opened).setup().get()
        waitUntil("the filters loaded") { filters.findViewById<android.view.ViewGroup>(R.id.llInsertPoint)!!.childCount > 0 }
        return Opened(listing, ::listed, opened, filters)
    }

    private fun android.view.View.find(match: (android.view.View) -> Boolean): android.view.View? =
        if (match(this)) this else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    private fun android.view.View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
