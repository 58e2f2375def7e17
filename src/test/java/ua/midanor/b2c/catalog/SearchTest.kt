/*
 * Covers the search screen, both as opened by the navigator of the link-opening screen and as
 * launched directly. Typing into the query field makes the screen fill its suggestion layout from
 * the backend, and a tap on a suggestion card starts SearchResultActivity. Each next screen is
 * built with Robolectric from the intent the previous one started. waitUntil polls its views until
 * the asynchronous loads land. The first test then uses the results' sort chooser and checks that
 * the order changes; the second checks a term card's listing and title.
 */
package ua.midanor.b2c.catalog

import android.content.Intent
import android.view.ViewGroup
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
import org.robolectric.shadows.ShadowDialog
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import unnamed.AppNavigator
import unnamed.NavigationRouterFactory
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.search.SearchActivity
import ua.midanor.b2c.ui.search.results.SearchResultActivity
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter

/** The search screen (AppNavigator.openSearchScreen, Router.openSearch): typed text, the server's suggestions, a suggestion's listing. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Reading Backend.server before the class's tests is this hook's only step; its value is
     * unused.
     */
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun theNavigatorsSearchSuggestsACategoryThatListsTheProductsFoundInIt() {
        val app = RuntimeEnvironment.getApplication()
        // what the link-opening screen's navigator starts for its search route
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(app, DeepLinkActivity::class.java)).create().get()
        // DeepLinkActivity was only created, but anything it started so far is cleared, so the
        // next started intent can only come from openSearchScreen.
        shadowOf(link).clearNextStartedActivities()
        (NavigationRouterFactory.create(link, link.scope, AnalyticsListName.DEEP_LINK) as AppNavigator).openSearchScreen()
        val opened = shadowOf(link).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, opened.component!!.className)
        // setup() takes the search screen through creation and resume, so its query field and
        // suggestion layout are live.
        val search = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().get()
        // setText notifies the field's listeners as typing would; the suggestions here come from
        // that alone, with no submit.
        search.findViewById<EditText>(R.id.search_query_editText)!!.setText("nova")
        val suggestions = search.findViewById<ViewGroup>(R.id.search_suggest_layout)!!
        waitUntil("the suggestions") { suggestions.childCount > 0 }
        // the category card first ("Смартфони", 2 found), then the term's card
        assertEquals(2, suggestions.childCount)
        // The card's hostLayout holds the tappable part as its second child; the click goes there
        // and not to the card's root.
        val categoryCard = suggestions.getChildAt(0).findViewById<ViewGroup>(R.id.hostLayout)!!
        categoryCard.getChildAt(1).performClick()

        val started = shadowOf(search).nextStartedActivity
        // Only SearchResultActivity is accepted; the category card does not open a
        // ListingActivity.
        assertEquals(SearchResultActivity::class.java.name, started.component!!.className)
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, started).setup().get()
        val list = results.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
        // The results load asynchronously, so the test waits for at least one item before counting
        // them.
        waitUntil("the search results") { (list.adapter?.itemCount ?: 0) > 0 }
        // the two phones in "Смартфони" that hold "nova"
        assertEquals(2, (list.adapter as SearchResultAdapter).products.size)
        // the error view waits for an error
        assertEquals(android.view.View.GONE, results.findViewById<android.view.View>(R.id.llError)!!.visibility)
        // the rows lay out (the category's tooltip first)
        list.measure(0, 0)
        // Measuring with 0, 0, which is unspecified, and then laying out at a fixed size makes the
        // RecyclerView create its row views; without this getChildAt finds no rows.
        list.layout(0, 0, 1080, 4000)
        // the sort chooser lists the catalog's two sorts
        results.findViewById<android.view.View>(R.id.search_result_sort_textView)!!.performClick()
        // The chooser is the latest dialog shown, and its sorts are in that dialog's RecyclerView.
        val sorts = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(2, sorts.adapter!!.itemCount)
        sorts.measure(0, 0)
        // The sort list is laid out as well, so that its rows exist for getChildAt.
        sorts.layout(0, 0, 1080, 1000)
        // The first row is cheap to expensive, so the second row is the one that lists the dearest
        // first.
        assertEquals(app.getString(R.string.sort_from_cheap_to_expensive), sorts.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvSort)!!.text.toString())
        // choosing the dearest first lists the dearer phone first
        sorts.getChildAt(1).performClick()
        // The ids are read again on each poll, because sorting replaces the adapter's products
        // asynchronously.
        fun listed() = (list.adapter as SearchResultAdapter).products.map { (it as ua.midanor.b2c.data.model.network.search.ProductModel).id }
        // Phone 101 is dearer than 100, so the new order puts 101 first.
        waitUntil("the dearer phone listed first") { listed() == listOf(101, 100) }
    }

    /** A searched term's suggestion (it names no category) lists what the term finds, under the term. */
    @Test fun aTermSuggestionListsTheTermsProductsUnderTheTerm() {
        val app = RuntimeEnvironment.getApplication()
        // The search screen is launched directly here, without a navigator.
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
        search.findViewById<EditText>(R.id.search_query_editText)!!.setText("навушники")
        val suggestions = search.findViewById<ViewGroup>(R.id.search_suggest_layout)!!
        // the term's card comes last (it replaces the search history)
        fun termCard() = suggestions.getChildAt(suggestions.childCount - 1)?.findViewById<ViewGroup>(R.id.hostLayout)
        // The test waits on the last card's text rather than on the number of cards, because that
        // position holds other content until the term's card arrives.
        waitUntil("the searched term on its card") { termCard()?.getChildAt(1)?.findViewById<android.widget.TextView>(R.id.tvLargeText)?.text?.toString() == "навушники" }
        val termCard = termCard()!!
        termCard.getChildAt(1).performClick()

        // The results screen is built straight from the intent that the card's tap started.
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val list = results.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
        waitUntil("the search results") { (list.adapter?.itemCount ?: 0) > 0 }
        // With no category named, the results screen takes the term itself as its title.
        assertEquals("навушники", results.title.toString())
        // Only product 102, the headphones, holds the term.
        assertEquals(listOf(102), (list.adapter as SearchResultAdapter).products.map { (it as ua.midanor.b2c.data.model.network.search.ProductModel).id })
    }
}
