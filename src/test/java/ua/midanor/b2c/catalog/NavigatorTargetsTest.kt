package ua.midanor.b2c.catalog

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType
import ua.midanor.b2c.feature.wishlist.productListing.WishlistProductListingActivity
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.ui.product.listing.ListingActivity
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter
import unnamed.FeatureSpecialOffersLauncher
import unnamed.FilterValue
import unnamed.ProductListingLauncher
import unnamed.navigateToRecommendedFeed
import unnamed.showSharedWishlist

/**
 * The catalog screens that the main screen's navigator opens (AppNavigator3's company listing,
 * for-you feed, shared wishlist and special offers link), opened over the launcher's screen as the
 * navigator opens them.
 */
@RunWith(RobolectricTestRunner::class)
class NavigatorTargetsTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** What the navigator starts over the main screen when it runs [open]. */
    private fun startedFromMainScreen(open: (Activity, NavController) -> Unit): Intent {
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).onActivity {
            open(it, NavController(it))
            started = shadowOf(it).nextStartedActivity
        }
        return started!!
    }

    private fun listedIds(intent: Intent): List<Int> {
        assertEquals(ListingActivity::class.java.name, intent.component!!.className)
        val listing = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return (list.adapter as SearchResultAdapter).products.map { (it as ProductModel).id }
    }

    @Test fun aCompanyListingListsOnlyThatSellersProducts() {
        val intent = startedFromMainScreen { activity, navController ->
            ProductListingLauncher.open(
                activity,
                navController,
                ProductListingLauncher.Target.ByFilters(
                    listingType = ListingType.Company(companyGId = null, companyTdId = 11),
                    viewedSource = ListViewedSource.DEEP_LINK,
                    filters = ActiveFilters(companies = FilterValue.create("11", null)),
                ),
                true,
            )
        }
        assertEquals(listOf(103, 105), listedIds(intent).sorted())
    }

    @Test fun aSiteLinkListsWhatItsQueryChooses() {
        val intent = startedFromMainScreen { activity, navController ->
            ProductListingLauncher.open(
                activity,
                navController,
                ProductListingLauncher.Target.ByUrl("https://example.com/search?search_term=nova", ListViewedSource.DEEP_LINK),
                true,
            )
        }
        assertEquals(listOf(100, 101), listedIds(intent).sorted())
    }

    @Test fun theForYouFeedPutsTheSavedProductsCategoryFirstAndLeavesTheSavedOneOut() {
        Backend.server.store.apply { wishlist.clear(); wishlist.add(100); cart.clear(); orders.clear() }
        val intent = startedFromMainScreen { _, navController ->
            navController.navigateToRecommendedFeed(RecommendedScreenProductFeedListingType.ForYou.INSTANCE)
        }
        val ids = listedIds(intent)
        assertEquals(101, ids.first())
        assertEquals(false, 100 in ids)
    }

    @Test fun aSharedWishlistListsTheProductsSharedUnderItsToken() {
        Backend.server.store.sharedWishlists["shared-1"] = listOf(102, 103)
        val intent = startedFromMainScreen { _, navController ->
            navController.showSharedWishlist(WishlistProductListingActivity.Payload.SharedWishlist("shared-1"))
        }
        assertEquals(WishlistProductListingActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<Activity>(intent)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Плед вовняний")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Навушники бездротові")).assertExists()
        compose.onNode(hasText("Смартфон Nova 8 128 ГБ")).assertDoesNotExist()
    }

    @Test fun aSpecialOffersLinkOpensItsOfferOnceTheOffersAreLoaded() {
        val intent = startedFromMainScreen { activity, _ ->
            activity.startActivity(FeatureSpecialOffersLauncher().getIntent(activity, "https://example.com/special-offers/nova_poshta"))
        }
        ActivityScenario.launch<Activity>(intent)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Замовлення від 1000 грн доставляємо безкоштовно")).fetchSemanticsNodes().isNotEmpty() }
        // the offer's own screen, not the list with the other offers
        compose.onNode(hasText("Запросіть друга")).assertDoesNotExist()
    }
}
