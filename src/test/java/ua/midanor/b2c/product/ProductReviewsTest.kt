/*
 * Drives the product reviews listing, its photo grid and a single review's detail against the
 * shared Backend store. Most tests get their start intent from the router NavigationRouterFactory
 * builds for DeepLinkActivity's Koin scope, cast to AppNavigator; two launch the listing from its
 * own createIntent. The launched screen is then driven through Compose nodes, and the outcome
 * checked in started intents or the store. Tests that change the signed-in user, a GraphQL answer
 * or a product's availability set it back at their end.
 */
package ua.midanor.b2c.product

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasTestTag
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import server.Review
import server.ReviewComment
import server.productCalls
import ua.midanor.b2c.Backend
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.gallery.GalleryActivity
import ua.midanor.b2c.gallery.domain.GalleryItem
import ua.midanor.b2c.gallery.presentation.GalleryPayload
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.feature.product.review.detail.activity.ProductReviewDetailActivity
import ua.midanor.b2c.feature.product.review.listing.activity.ProductReviewListingActivity
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import unnamed.AppNavigator
import unnamed.NavigationRouterFactory

/** A product's reviews and one review, as the link-opening screen's navigator (AppNavigator) opens them. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            // Added once before any test, so every test sees them: a review the listing expects on
            // product 100 that survives the negative filter, and a seller's comment (fromCompany)
            // that review 2's card and detail show as the seller's reply.
            Backend.server.store.apply {
                reviews += Review(90, 10, 100, 1, "Розрядився за день", "Ігор", 1765300000)
                reviewComments += ReviewComment(91, 2, "Техно Світ", "Дякуємо за відгук!", 1765150000, fromCompany = true)
            }
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** What AppNavigator (built by DeepLinkActivity's Koin scope) starts when it runs [open]. */
    private fun startedByLinkNavigator(open: AppNavigator.() -> Unit): Intent {
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).onActivity { main ->
            val scope = GlobalContext.get().getOrCreateScope("product-reviews-test", named<DeepLinkActivity>())
            (NavigationRouterFactory.create(main, scope, AnalyticsListName.DEEP_LINK) as AppNavigator).open()
            started = shadowOf(main).nextStartedActivity
        }
        return started!!
    }

    private fun awaitText(text: String) =
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun listingShowsTheProductsReviewsOpensOneAndFiltersThemByRating() {
        val listing = startedByLinkNavigator { openProductReviewListing(100L) }
        assertEquals(ProductReviewListingActivity::class.java.name, listing.component!!.className)
        val scenario = ActivityScenario.launch<ProductReviewListingActivity>(listing)
        // This review's text appearing means the page arrived, so the assertions after it check a
        // loaded list.
        awaitText("Гарний телефон")
        compose.onNodeWithText("Смартфон Nova 8 128 ГБ").assertExists()
        compose.onNodeWithText("Розрядився за день").assertExists()
        compose.onNodeWithText("Відповідь продавця: Дякуємо за відгук!").assertExists()
        compose.onNodeWithText("★ 2.5").assertExists()

        // a review opens its detail
        compose.onNodeWithText("Гарний телефон").performClick()
        scenario.onActivity { activity ->
            val detail = shadowOf(activity).nextStartedActivity
            assertEquals(ProductReviewDetailActivity::class.java.name, detail.component!!.className)
            // The clicked review is review 2, so the detail starts with that id in its parcelable
            // payload.
            assertEquals(2L, detail.getParcelableExtra<ProductReviewDetailActivity.Payload>("payload")!!.reviewId)
        }

        compose.onNodeWithText("Негативні").performClick()
        // Waits for the positive review to leave the list, so the check after it sees the filtered
        // result and not the list from before the tap.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithText("Гарний телефон").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Розрядився за день").assertExists()
    }

    @Test fun listingLoadsTheNextPageAtTheEndOfTheList() {
        Backend.server.store.reviews += (0 until 25).map { Review(200 + it, 10, 102, 5, "Відгук $it", "Покупець", 1765000000L + it) }
        ActivityScenario.launch<ProductReviewListingActivity>(startedByLinkNavigator { openProductReviewListing(102L) })
        // Waiting for the newest text first means the first page has arrived, so the zero count
        // below does not pass merely because nothing has loaded yet.
        awaitText("Відгук 24")
        // newest first: the first page holds twenty reviews (24 down to 5); the place of the next
        // page, at the end of the list, starts its loading
        assertEquals(0, compose.onAllNodesWithText("Відгук 4").fetchSemanticsNodes().size)
        // Index 20, one past the first page's twenty items, is that place; reaching it brings the
        // rest, down to "Відгук 4".
        compose.onNodeWithTag("productReviewsList").performScrollToIndex(20)
        awaitText("Відгук 4")
    }

    /** The photos of the product's reviews, on their cards and in the media listing (its route in the listing's graph): a tap opens them in the gallery at that photo. */
    @Test fun listingOpensThePhotosOfItsReviewsAndOnePhotoInTheGallery() {
        val scenario = ActivityScenario.launch<ProductReviewListingActivity>(
            ProductReviewListingActivity.createIntent(RuntimeEnvironment.getApplication(), ProductReviewListingActivity.Payload(100L)),
        )
        awaitText("Фото та відео покупців")
        // a review card's own photo opens the gallery at it
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithTag("productReview2Media1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("productReviewsList").performScrollToNode(hasTestTag("productReview2Media1"))
        compose.onNodeWithTag("productReview2Media1").performClick()
        scenario.onActivity { activity ->
            assertEquals(1, shadowOf(activity).nextStartedActivity.getParcelableExtra<GalleryPayload>(GalleryPayload::class.java.name)!!.initialPosition)
        }
        // The media listing is a route inside the listing's own navigation graph, so the activity
        // that starts the gallery is still this one.
        compose.onNodeWithTag("productReviewsMedia").performClick()
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithTag("reviewMedia2").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("reviewMedia2").performClick()
        scenario.onActivity { activity ->
            val gallery = shadowOf(activity).nextStartedActivity
            assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
            val payload = gallery.getParcelableExtra<GalleryPayload>(GalleryPayload::class.java.name)!!
            assertEquals(1, payload.initialPosition)
            // Two photos in order: tapping the second gives position 1, and each image's path
            // carries a w=1800 width parameter for the gallery.
            assertEquals(listOf(GalleryItem.Image("/images/reviews/1.png?w=1800"), GalleryItem.Image("/images/reviews/2.png?w=1800")), payload.items)
        }
    }

    @Test fun mediaListingLoadsTheNextPageAtTheEndOfTheGrid() {
        Backend.server.store.apply {
            (0 until 51).forEach {
                reviews += Review(300 + it, 380230, 105, 5, "Фото $it", "Покупець", 1766000000L + it)
                reviewPhotos[300 + it] = listOf(1000 + it to "/images/reviews/p$it.png")
            }
        }
        ActivityScenario.launch<ProductReviewListingActivity>(
            ProductReviewListingActivity.createIntent(RuntimeEnvironment.getApplication(), ProductReviewListingActivity.Payload(105L)),
        )
        awaitText("Фото та відео покупців")
        compose.onNodeWithTag("productReviewsMedia").performClick()
        // newest first, fifty a page: the oldest review's photo comes with the second page, which the grid's end loads
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithTag("reviewMedia1050").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, compose.onAllNodesWithTag("reviewMedia1000").fetchSemanticsNodes().size)
        // the first time, the server answers the next page without its data: the grid's end asks for it again
        Backend.server.graphql("ProductReviewMediaItemListingQuery") { _, _ -> buildJsonObject { put("productOpinionGallery", JsonNull) } }
        try {
            compose.onNodeWithTag("reviewMediaGrid").performScrollToIndex(49)
            awaitText("Не вдалося завантажити ще фото")
        } finally {
            Backend.server.productCalls()
        }
        // Scrolling back to the top and again to index 49, the first page's last item, brings the
        // grid's end into view anew; that second arrival is what asks for the page again.
        compose.onNodeWithTag("reviewMediaGrid").performScrollToIndex(0)
        compose.onNodeWithTag("reviewMediaGrid").performScrollToIndex(49)
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithTag("reviewMedia1000").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun listingOfAnUnknownProductShowsTheErrorScreen() {
        // No product 999 is in the store, so the listing's load fails and its error screen shows.
        ActivityScenario.launch<ProductReviewListingActivity>(startedByLinkNavigator { openProductReviewListing(999L) })
        awaitText("Не вдалося завантажити відгуки")
    }

    /** The review detail's store: the review with its product, a like refused to a guest and counted for a buyer, once, also when it turns to a dislike. */
    @Test fun detailShowsOneReviewAndCountsASignedInLike() {
        val detail = startedByLinkNavigator { openProductReviewDetail(2L) }
        assertEquals(ProductReviewDetailActivity::class.java.name, detail.component!!.className)
        val server = Backend.server.store
        // null makes the viewer a guest for the first like; the finally block restores guest state
        // however the test ends.
        server.signedInUserId = null
        try {
            ActivityScenario.launch<ProductReviewDetailActivity>(detail)
            awaitText("Гарний телефон")
            compose.onNodeWithText("Відповідь продавця: Дякуємо за відгук!").assertExists()
            awaitText("Смартфон Nova 8 128 ГБ")
            compose.onNodeWithTag("productReview2Media1").assertExists()

            compose.onNodeWithText("Корисний").performScrollTo().performClick()
            awaitText("Увійдіть, щоб оцінити відгук")
            assertEquals(null, server.reviewLikes[2])

            server.signedInUserId = 1
            compose.onNodeWithText("Корисний").performScrollTo().performClick()
            awaitText("👍 1  👎 0")
            // reviewLikes holds the set of user ids that liked review 2, here user 1 only.
            assertEquals(setOf(1L), server.reviewLikes[2])
            // the buyer changes their mind: the like moves to a dislike, counted once
            compose.onNodeWithText("Некорисний").performScrollTo().performClick()
            // Counts swap from 1 and 0 to 0 and 1: the dislike replaces the like instead of adding
            // beside it.
            awaitText("👍 0  👎 1")
        } finally {
            server.signedInUserId = null
        }
    }

    /** The review's product came whole (ProductReviewDetailQuery's product part): it goes to the cart and the wishlist. */
    @Test fun detailPutsTheReviewsProductInTheCartAndTheWishlist() {
        val server = Backend.server.store
        server.cart.clear()
        ActivityScenario.launch<ProductReviewDetailActivity>(startedByLinkNavigator { openProductReviewDetail(2L) })
        awaitText("Купити")
        compose.onNodeWithText("Купити").performScrollTo().performClick()
        awaitText("У кошику")
        assertEquals(listOf(100L), server.cart.map { it.productId })

        compose.onNodeWithText("В обране").performScrollTo().performClick()
        awaitText("В обраному")
        // a guest's wishlist is the device's (the older favourites)
        var favourite: Any? = null
        var answered = false
        // The interactor reads favourites through Shnagger's singleton; the success callback sets
        // the flag the wait polls.
        FavoriteProductsInteractor(Shnagger.INSTANCE).getFavoriteById(100).subscribe({ favourite = it; answered = true }, { throw it })
        waitUntil("the answer") { answered }
        assert(favourite != null)
    }

    /** The review's product out of stock is not put in the cart from the detail: its button calls the seller. */
    @Test fun detailDoesNotPutAProductOutOfStockInTheCart() {
        val server = Backend.server.store
        server.cart.clear()
        // Product 103 is made unavailable; the detail of review 3 is expected to show it, so its
        // button becomes the call button.
        val index = server.products.indexOfFirst { it.id == 103L }
        // copy swaps in a new product with available false at the same index; the store keeps it
        // until the line after the block sets it back.
        server.products[index] = server.products[index].copy(available = false)
        ActivityScenario.launch<ProductReviewDetailActivity>(startedByLinkNavigator { openProductReviewDetail(3L) }).use { scenario ->
            awaitText("Зателефонувати")
            compose.onNodeWithText("Зателефонувати").performScrollTo().performClick()
            // the seller's number in the dialler
            var dialled: Intent? = null
            compose.waitUntil(WAIT_MILLIS) { scenario.onActivity { dialled = shadowOf(it).nextStartedActivity }; dialled != null }
            // The call button starts the dialler (ACTION_DIAL) with the seller's number as a tel:
            // URI, and the cart stays empty.
            assertEquals(Intent.ACTION_DIAL to "tel:+380322345678", dialled!!.action to dialled!!.data.toString())
            assertEquals(emptyList<Long>(), server.cart.map { it.productId })
        }
        server.products[index] = server.products[index].copy(available = true)
    }
}
