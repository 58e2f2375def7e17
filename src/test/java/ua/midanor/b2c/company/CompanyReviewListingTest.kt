/*
 * Adds two reviews of seller 11 to the shared store, one five-star review with tag ids 1 and 2 and
 * one two-star review without tags, then opens that seller's review list. One test reaches the
 * screen through the navigator the link-opening screen builds and checks the tags and the star
 * filter. The other launches the screen directly and switches the store's signed-in user, so a
 * like is first refused and then counted.
 */
package ua.midanor.b2c.company

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingPayload
import server.Review
import ua.midanor.b2c.Backend
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingActivity
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import unnamed.AppNavigator
import unnamed.NavigationRouterFactory

/** A company's reviews with their tags, as the link-opening screen's navigator (openCompanyReviewListing) opens them. */
@RunWith(RobolectricTestRunner::class)
class CompanyReviewListingTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server.store.reviews += listOf(
                Review(40, 11, null, 5, "Все чудово", "Ірина", 1765300000, tagIds = listOf(1, 2)),
                Review(41, 11, null, 2, "Довго відправляли", "Петро", 1765400000),
            )
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun listsTheCompanyReviewsAndFiltersThemByStars() {
        // the navigator that the link-opening screen's scope builds
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java).create().get()
        // Drops whatever the link screen's own create step started, so the next recorded intent
        // can only be the navigator's.
        shadowOf(activity).clearNextStartedActivities()
        (NavigationRouterFactory.create(activity, activity.scope, AnalyticsListName.DEEP_LINK) as AppNavigator).openCompanyReviewListing(11)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CompanyReviewListingActivity::class.java.name, opened.component?.className)

        ActivityScenario.launch<CompanyReviewListingActivity>(opened)
        // True if any node has exactly this text; unlike onNodeWithText, it throws neither on none
        // nor on several.
        val shown = { text: String -> compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        waitUntil("the company's reviews") { shown("Довго відправляли") }
        assertTrue(shown("Все чудово"))
        // with its tags
        assertTrue(shown("Швидка доставка · Ввічливий продавець"))
        // Tag rating_filter_2 is the two-star filter: the five-star review must go while the
        // two-star one stays.
        compose.onNodeWithTag("rating_filter_2").performClick()
        waitUntil("the five-star review filtered out") { !shown("Все чудово") }
        assertTrue(shown("Довго відправляли"))
    }

    @Test fun aLikeIsRefusedSignedOutAndCountedSignedIn() {
        // With no signed-in user on the server, the like request is expected to fail and surface
        // as the generic error toast.
        Backend.server.store.signedInUserId = null
        ActivityScenario.launch<CompanyReviewListingActivity>(
            CompanyReviewListingActivity.createIntent(RuntimeEnvironment.getApplication(), CompanyReviewListingPayload(11)),
        )
        val shown = { text: String -> compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        waitUntil("the company's reviews") { shown("Все чудово") }
        // [0] takes the first "♡ 0" node, since more than one review can show a zero like count.
        compose.onAllNodesWithText("♡ 0")[0].performClick()
        waitUntil("the refusal's toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Щось пішло не так. Спробуйте ще раз", ShadowToast.getTextOfLatestToast())

        // The same screen is reused; only the server's signed-in user changes before the second
        // tap.
        Backend.server.store.signedInUserId = 1
        compose.onAllNodesWithText("♡ 0")[0].performClick()
        waitUntil("the like counted") { shown("♥ 1") }
        // single() requires exactly one review with likes in the store, and its set of likers must
        // be {1}, the signed-in user's id.
        assertEquals(setOf(1L), Backend.server.store.reviewLikes.values.single())
    }
}
