/*
 * Seeds the shared in-process backend once with a signed-in buyer, a product with a unique name
 * and a delivered order that holds it. The test then switches the ask-review feature default on,
 * saves the same buyer on the device and launches the app through its launcher entry. It scrolls
 * the home's first scrollable container until the block's review button appears and taps it. The
 * form start is captured from Robolectric's shadow application and launched by hand. The test
 * passes once the form shows the seeded name, which proves the form received that product.
 */
package ua.midanor.b2c.product

import android.app.Activity
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CartItem
import server.Order
import server.Product
import ua.midanor.b2c.Backend
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity
import ua.midanor.b2c.waitUntil
import unnamed.UserUseCase

/**
 * Ask-for-review: the home tab's ask-review carousel (AskProductReviewPresenter, behind its feature switch) shows the
 * signed-in buyer's delivered products that wait for a review; its button opens the product's review form.
 */
@RunWith(RobolectricTestRunner::class)
class AskProductReviewTest {
    companion object {
        /**
         * The nanoTime suffix makes the name unique, so the final text lookup can only match this
         * product and not a sample product or one seeded by an earlier run in the same process.
         */
        private val name = "Навушники ${System.nanoTime()}"

        @JvmStatic @BeforeClass fun startBackend() {
            // Id 1 is the same id the test saves on the device with saveUser, so the server's
            // signed-in buyer and the app's user agree.
            Backend.server.store.signedInUserId = 1
            Backend.server.store.products += Product(9401, name, 499.0, 1, 10, "/images/9401.png")
            // Order 9402 holds one unit of product 9401 at its full price; the "delivered" status
            // is what makes the product wait for a review.
            Backend.server.store.orders += Order(9402, listOf(CartItem(9401, 1)), 499.0, "delivered")
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun homeAsksForTheReviewOfADeliveredProductAndOpensItsForm() {
        // The default is set before the launch so the home reads the switch as on when it builds
        // its blocks.
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("AskProductReviewFeature" to true))
        // The user is saved before the launch so the home starts signed in; the id matches the
        // store's signedInUserId.
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent opens whatever activity the manifest marks as the launcher,
        // as a home screen would; the !! fails the test at once if there is no such entry.
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // the product also shows in the home's lowest-price row: the block's button is what tells the block is there
        waitUntil("the ask-review block") {
            // runCatching turns a missing scrollable container or a text not found yet into false,
            // so waitUntil keeps retrying while the home loads; index 0 takes the first scrollable
            // container.
            runCatching { compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Залишити відгук")) }.isSuccess
        }
        // After the scroll, the first node with the button text is tapped.
        compose.onAllNodes(hasText("Залишити відгук"))[0].performClick()
        var form: android.content.Intent? = null
        // nextStartedActivity hands back and removes the oldest recorded start, so this polls
        // until the click's start has been recorded.
        waitUntil("the review form") { form = shadowOf(app).nextStartedActivity; form != null }
        assertEquals(ProductReviewFormActivity::class.java.name, form!!.component!!.className)
        // Robolectric only records the start, so the captured intent is launched explicitly to
        // render the form.
        ActivityScenario.launch<ProductReviewFormActivity>(form)
        // A non-empty node list means the unique product name is on screen, so the form got the
        // seeded product.
        waitUntil("the form's product") { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
    }
}
