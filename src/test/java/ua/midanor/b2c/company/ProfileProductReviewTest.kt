/*
 * Signs user 1 in and adds three product reviews, ids 60, 61 and 62 with ratings 5, 1 and 4. It
 * then opens the reviews screen's product tab with the navigator's captured intent. Both tests
 * share the store, so review 62 may already be gone when the filter test runs; that test's checks
 * hold either way.
 */
package ua.midanor.b2c.company

import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Review
import ua.midanor.b2c.Backend
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination
import ua.midanor.b2c.waitUntil
import unnamed.openProfileReview

/** The signed-in user's product reviews on the reviews screen's product tab, as the cabinet opens it. */
@RunWith(RobolectricTestRunner::class)
class ProfileProductReviewTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server.store.signedInUserId = 1
            Backend.server.store.reviews += Review(60, 10, 100, 5, "Чудовий телефон", "Олена", 1765600000)
            Backend.server.store.reviews += Review(61, 11, 103, 1, "Плед линяє", "Олена", 1765700000)
            Backend.server.store.reviews += Review(62, 10, 104, 4, "Заряджає двічі", "Олена", 1765800000)
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * substring = true, so a review counts as shown when its text is part of a longer node text.
     */
    private val shown = { text: String -> compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openProductTab() {
        var opened: Intent? = null
        NavController(object : ContextWrapper(RuntimeEnvironment.getApplication()) { override fun startActivity(intent: Intent) { opened = intent } })
            .openProfileReview(ProfileReviewActivity.Payload(TabDestination.USER_REVIEW))
        // The activity opens from the exact intent that openProfileReview started.
        ActivityScenario.launch<ProfileReviewActivity>(opened!!)
        // newest first; the one-star review shows whichever of the two tests ran first
        waitUntil("the user's product reviews") { shown("Плед линяє") }
    }

    @Test fun listsTheUsersProductReviewsAndFiltersTheNegativeOnes() {
        openProductTab()
        assertTrue(!shown("Гарний телефон"))
        compose.onNodeWithTag("NEGATIVE").performClick()
        // NEGATIVE keeps only the one-star review 61, hiding 62 (four stars) and 60 (five stars).
        waitUntil("only the negative review") { shown("Плед линяє") && !shown("Заряджає двічі") && !shown("Чудовий телефон") }
    }

    @Test fun deletingAReviewTakesItOffTheTabAndTheServer() {
        openProductTab()
        // The delete_ tag ends with the review id; unlike on the company tab, no confirmation is
        // clicked before the checks.
        compose.onNodeWithTag("delete_62").performClick()
        waitUntil("the deleted review off the tab") { !shown("Заряджає двічі") }
        assertTrue(shown("Чудовий телефон") && Backend.server.store.reviews.none { it.id == 62 })
    }
}
