/*
 * Checks which screens the main screen's navigation opens, and what those screens then list from
 * the shared test backend. Some tests call startedFromMainScreen, which builds a navigator for a
 * launched MainActivity and returns the intent its action started. The link tests launch
 * MainActivity with an ACTION_VIEW intent on the backend's host and wait for an activity to be
 * started. listedIds builds the ListingActivity from such an intent, waits for its list to fill
 * and returns the product ids. Tests compare those id lists, sorted wherever order is not the
 * point.
 */
package ua.midanor.b2c.catalog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.data.model.network.search.ProductModel
import ua.midanor.b2c.ui.company.CompanyActivity
import ua.midanor.b2c.feature.wishlist.productListing.WishlistProductListingActivity
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.product.listing.ListingActivity
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import unnamed.NavigationRouter
import unnamed.createAppNavigator
import unnamed.showSharedWishlist

/**
 * The catalog screens that the main screen's navigator (AppNavigator3) opens over it: a company's
 * listing, a site link's listing, a shared wishlist, a special offers link.
 */
@RunWith(RobolectricTestRunner::class)
class NavigatorTargetsTest {
    /**
     * Reading Backend.server before the class's tests is the hook's only step; its value is
     * unused.
     */
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * An empty rule sets no content; it reads the Compose screens that the tests launch
     * themselves.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** What the main screen's navigator (AppNavigator3, from the screen's Koin scope) starts over it when it runs [open]. */
    private fun startedFromMainScreen(open: (NavigationRouter, NavController) -> Unit): Intent {
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        // Inside onActivity the navigator is built on the launched activity, with a fresh
        // NavController that open also receives, a second NavController and the activity's scope.
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).onActivity {
            val navController = NavController(it)
            open(createAppNavigator(it, navController, NavController(it), it.scope), navController)
            // The started intent is read from the activity's shadow while still inside onActivity;
            // the !! below fails the test if the action started nothing.
            started = shadowOf(it).nextStartedActivity
        }
        return started!!
    }

    private fun listedIds(intent: Intent): List<Int> {
        // The intent must target ListingActivity first, since everything after reads that screen's
        // views.
        assertEquals(ListingActivity::class.java.name, intent.component!!.className)
        // setup() runs the activity through its creation and resume, so it starts loading as it
        // would on screen.
        val listing = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
        // The wait needs at least one item, so an empty listing would time out here; the empty
        // case is therefore tested by its empty view instead.
        waitUntil("the listing loaded") { (list.adapter?.itemCount ?: 0) > 0 }
        return (list.adapter as SearchResultAdapter).products.map { (it as ProductModel).id }
    }

    @Test fun aCompanyListingListsOnlyThatSellersProducts() {
        // Both company ids are 11; the seller's products are 103 and 105, so the check sorts them
        // to ignore order.
        val intent = startedFromMainScreen { navigator, _ -> navigator.openCompanyListing(companyId = 11, externalCompanyId = 11) }
        assertEquals(listOf(103, 105), listedIds(intent).sorted())
    }

    /** A company link with a category (CompanyDeepLinkHandler on the main screen) lists the company's products of that category. */
    @Test fun aCompanyLinkWithACategoryListsThatSellersProductsOfTheCategory() {
        val app = RuntimeEnvironment.getApplication()
        // The link uses the backend's host so that the app handles it as its own site; the
        // category query narrows the company's listing of 103 and 105 down to 105.
        val link = "https://" + Uri.parse(Backend.server.url).host + "/ua/cs11-shop?category=380230"
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))
        // peek leaves the intent in the queue, so it can still be taken with nextStartedActivity
        // on the next line.
        compose.waitUntil(WAIT_MILLIS) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(listOf(105), listedIds(shadowOf(app).nextStartedActivity))
    }

    /** A company link without a category (CompanyDeepLinkHandler on the main screen) opens the seller's page. */
    @Test fun aCompanyLinkOpensTheSellersPage() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://" + Uri.parse(Backend.server.url).host + "/ua/shop/cs10-tekhno-svit"
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))
        var started: Intent? = null
        // Each poll takes one started intent off the queue and keeps it only if it targets
        // CompanyActivity, so activities started before the seller's page are passed over.
        compose.waitUntil(WAIT_MILLIS) { started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CompanyActivity::class.java.name }; started != null }
        // The 0 fallback makes a missing company id fail against 10.
        assertEquals(10, started!!.getIntExtra(CompanyActivity.COMPANY_CARD_ID_KEY, 0))
    }

    /** A category page's link (HtmlPageRouter on the main screen) lists that category's products. */
    @Test fun aCategoryPagesLinkListsThatCategorysProducts() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://" + Uri.parse(Backend.server.url).host + "/ua/Smartfony.html"
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))
        compose.waitUntil(WAIT_MILLIS) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(listOf(100, 101), listedIds(shadowOf(app).nextStartedActivity).sorted())
    }

    /** A link to a page of the site that is no listing (HtmlPageRouter) lists nothing: the listing says it found nothing. */
    @Test fun aLinkToAPageThatIsNoListingListsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://" + Uri.parse(Backend.server.url).host + "/unknown-page.html"
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))
        compose.waitUntil(WAIT_MILLIS) { shadowOf(app).peekNextStartedActivity() != null }
        // listedIds is not used here, because it would wait for items that never come; the test
        // waits for the empty view and then checks that the list holds no items, counting a
        // missing adapter as zero.
        val listing = Robolectric.buildActivity(ListingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val empty = listing.findViewById<View>(R.id.llEmptySearch)!!
        waitUntil("the empty view") { empty.visibility == View.VISIBLE }
        assertEquals(0, listing.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!.adapter?.itemCount ?: 0)
    }

    @Test fun aSiteLinkListsWhatItsQueryChooses() {
        val intent = startedFromMainScreen { navigator, _ ->
            navigator.openSmartCategory("https://example.com/search?search_term=nova", fromPushNotification = false, alias = null)
        }
        assertEquals(listOf(100, 101), listedIds(intent).sorted())
    }

    @Test fun aListingSearchThatFindsNothingSaysSo() {
        // Empty filters plus a search listing for a word that no product holds.
        val intent = startedFromMainScreen { navigator, _ -> navigator.openListing(ActiveFilters(), ListingType.Search("кавоварка")) }
        val listing = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        val noData = listing.findViewById<View>(R.id.llNoDataSearch)!!
        waitUntil("the no-data view") { noData.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noData.visibility)
        // The message sits two levels inside the no-data view, as the first child of its first
        // child; it is compared with the string resource rather than a literal.
        val message = ((noData as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals(listing.getString(R.string.search_nothing_found), message.text.toString())
        // The error view stays gone, so an empty result is not shown as a failure.
        assertEquals(View.GONE, listing.findViewById<View>(R.id.llError)!!.visibility)
    }

    @Test fun aSharedWishlistListsTheProductsSharedUnderItsToken() {
        // Registers the token shared-1 with products 102 and 103 in the backend's store before the
        // screen asks for it.
        Backend.server.store.sharedWishlists["shared-1"] = listOf(102, 103)
        // what the navigator shows in the wishlist tab when the ProductListing flag is on
        val intent = startedFromMainScreen { _, navController ->
            navController.showSharedWishlist(WishlistProductListingActivity.Payload.SharedWishlist("shared-1"))
        }
        assertEquals(WishlistProductListingActivity::class.java.name, intent.component!!.className)
        // The wishlist screen is read through the compose rule, so it is launched as a scenario
        // rather than built with Robolectric.
        ActivityScenario.launch<Activity>(intent)
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Плед вовняний")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Навушники бездротові")).assertExists()
        // Products 103 and 102 show while the 128 GB phone, which is not under the token, does
        // not.
        compose.onNode(hasText("Смартфон Nova 8 128 ГБ")).assertDoesNotExist()
    }

    @Test fun aSpecialOffersLinkOpensItsOfferOnceTheOffersAreLoaded() {
        // The link's last path segment names one offer.
        val intent = startedFromMainScreen { navigator, _ -> navigator.openExternalLink("https://example.com/special-offers/nova_poshta") }
        ActivityScenario.launch<Activity>(intent)
        // Waits for that offer's text, which appears only after the offers have loaded.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Замовлення від 1000 грн доставляємо безкоштовно")).fetchSemanticsNodes().isNotEmpty() }
        // the offer's own screen, not the list with the other offers
        compose.onNode(hasText("Запросіть друга")).assertDoesNotExist()
    }
}
