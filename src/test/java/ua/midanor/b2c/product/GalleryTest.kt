/*
 * Launches the gallery activity straight from its createIntent with a payload, as the launcher
 * does, and drives it through the empty compose rule, which attaches to whatever activity is
 * running. The first test passes a Default payload of three images and checks that the "n / total"
 * counter moves on a swipe and that the close button finishes the activity. The second test passes
 * a FromProduct payload whose FavoriteDelegateImpl wraps a hand-built product 100 and taps the
 * favourite toggle. It then reads product 100 back through FavoriteProductsInteractor from
 * Shnagger.INSTANCE, to show the toggle stored the favourite and did not only change the label.
 */
package ua.midanor.b2c.product

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.junit.BeforeClass
import ua.midanor.b2c.Backend
import ua.midanor.b2c.core.product.domain.model.CoreProduct
import ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType
import ua.midanor.b2c.core.product.domain.model.CoreProductAnalyticsPayload
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductCategory
import ua.midanor.b2c.core.product.domain.model.CoreProductCompany
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductPresenceStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductPrice
import ua.midanor.b2c.core.product.domain.model.CoreProductProhibitedStatus
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.feature.gallery.FavoriteDelegateImpl
import ua.midanor.b2c.gallery.GalleryActivity
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.gallery.domain.GalleryItem
import ua.midanor.b2c.gallery.presentation.GalleryPayload

/** The gallery, started from its manifest entry as GalleryLauncher starts it: swipe the pictures, then close. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    companion object {
        /**
         * Touches the shared server so it exists before any gallery asks it for images or
         * favourites.
         */
        @JvmStatic @BeforeClass fun startBackend() { Backend.server }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun swipingShowsTheNextPictureAndCloseFinishes() {
        // Three image paths, so the counter's total is 3.
        val items = listOf("/images/100.png", "/images/101.png", "/images/102.png").map { GalleryItem.Image(it) }
        // Start index 0 opens the first picture, so the counter starts at "1 / 3".
        val payload = GalleryPayload.Default(items, 0, "product_card", null, false)
        val scenario = ActivityScenario.launch<GalleryActivity>(
            GalleryActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), payload),
        )

        compose.onNodeWithText("1 / 3").assertIsDisplayed()
        // A left swipe on the root pages forward one picture, so the counter goes from 1 to 2.
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.onNodeWithText("2 / 3").assertIsDisplayed()

        compose.onNodeWithText("Закрити").performClick()
        // isFinishing is true only once the activity has called finish, so this shows that the
        // close button ends the screen.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    /** A product's gallery (FromProduct with the product's FavoriteDelegateImpl, as the product routes build it): its toggle puts the product in the wishlist. */
    @Test fun productGalleryPutsTheProductInTheWishlist() {
        // The product's analytics data: id 100, name and both prices match the CoreProduct built
        // below.
        val analytics = AnalyticsProduct(100, "Телефон", 10.0, 10.0, null, null, null, null, null, null, null, null, 1.0, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, -1, null)
        // The product starts as NOT_IN_FAVORITES, so the gallery's toggle first shows its unmarked
        // label; id 100 is the id read back after the tap.
        val product = CoreProduct(100, "Телефон", null, null, CoreProductPrice.Full("10", "UAH"), null, null, CoreProductPresenceStatus(true, null),
            CoreProductProhibitedStatus.ALLOWED, null, null, CoreProductActionButtonType.Buy(1.0), CoreProductCompany(10, "Техно Світ", null, null, null, null, null, null, false),
            CoreProductCategory(1, "phones", "Телефони", null, false), null, CoreProductAnalyticsPayload(analytics), CoreProductBasketStatus.NOT_IN_BASKET,
            CoreProductFavoriteStatus.NOT_IN_FAVORITES)
        // The delegate wraps the product and its analytics list name; the gallery's toggle works
        // through it.
        val delegate = FavoriteDelegateImpl(product, AdditionalParams(AnalyticsListName.PRODUCT_FEEDBACK, null, null))
        // A single image at index 0, carrying the delegate in the payload's last slot.
        val payload = GalleryPayload.FromProduct(listOf(GalleryItem.Image("/images/100.png")), 0, null, false, "product_card", "", false, delegate)
        ActivityScenario.launch<GalleryActivity>(GalleryActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), payload))

        // A tap on the unmarked label asks the delegate to add the product.
        compose.onNodeWithText("♡ В обране").performClick()
        // The marked label shows up only after the delegate's answer, so the test polls for it for
        // up to WAIT_MILLIS.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodesWithText("♥ В обраному").fetchSemanticsNodes().isNotEmpty() }
        var favourite: Any? = null
        // The query answers through its callbacks, possibly later; the error branch rethrows so a
        // failed lookup is not silently left as null.
        FavoriteProductsInteractor(Shnagger.INSTANCE).getFavoriteById(100).subscribe({ favourite = it }, { throw it })
        // The callback may arrive after subscribe returns, so the test polls until it has set
        // favourite.
        waitUntil("the favourite answer") { favourite != null }
        assertTrue(favourite != null)
    }
}
