package ua.midanor.b2c.company

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Review
import ua.midanor.b2c.Backend
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingActivity
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.waitUntil
import unnamed.AppNavigator

/** A company's reviews, as the link navigator's openCompanyReviewListing opens them. */
@RunWith(RobolectricTestRunner::class)
class CompanyReviewListingTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server.store.reviews += listOf(
                Review(40, 11, null, 5, "Все чудово", "Ірина", 1765300000),
                Review(41, 11, null, 2, "Довго відправляли", "Петро", 1765400000),
            )
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun listsTheCompanyReviewsAndFiltersThemByStars() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val koin = GlobalContext.get()
        AppNavigator(activity, koin.get(), koin.get(), koin.get(), AnalyticsListName.DEEP_LINK, ListViewedSource.DEEP_LINK, koin.get(), koin.get(), koin.get(), Json)
            .openCompanyReviewListing(11)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CompanyReviewListingActivity::class.java.name, opened.component?.className)

        ActivityScenario.launch<CompanyReviewListingActivity>(opened)
        val shown = { text: String -> compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        waitUntil { shown("Довго відправляли") }
        assert(shown("Все чудово"))
        compose.onNodeWithTag("rating_filter_2").performClick()
        waitUntil { !shown("Все чудово") }
        assert(shown("Довго відправляли") && !shown("Все чудово"))
    }
}
