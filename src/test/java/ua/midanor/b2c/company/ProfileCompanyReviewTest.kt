/*
 * Signs user 1 in on the shared store and adds that user's two-star review 50 of seller 11, then
 * opens the reviews screen with the intent the navigator's openProfileReview starts. The single
 * test filters to negative reviews and opens review 50's actions. It then recreates the screen and
 * deletes the review through the confirmation dialog. Finally it checks the review is gone from
 * both the list and the store, and switches to the product tab.
 */
package ua.midanor.b2c.company

import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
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
import org.robolectric.shadows.ShadowDialog
import server.Review
import ua.midanor.b2c.Backend
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination
import ua.midanor.b2c.waitUntil
import unnamed.EditCompanyReviewOverlay
import unnamed.openProfileReview

/** The signed-in user's company reviews on the reviews screen's company tab (the tab asked, as the navigator opens it), their filters, deleting one, and the switch to the product tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileCompanyReviewTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server.store.signedInUserId = 1
            Backend.server.store.reviews += Review(50, 11, null, 2, "Погане пакування", "Олена", 1765500000)
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun listsTheUsersCompanyReviewsAndFiltersTheNegativeOnes() {
        var opened: Intent? = null
        // The ContextWrapper records the navigator's intent instead of starting it, so the screen
        // is launched with exactly that intent.
        NavController(object : ContextWrapper(RuntimeEnvironment.getApplication()) { override fun startActivity(intent: Intent) { opened = intent } })
            .openProfileReview(ProfileReviewActivity.Payload(TabDestination.COMPANY_REVIEW))

        val scenario = ActivityScenario.launch<ProfileReviewActivity>(opened!!)
        // Each tab carries its enum name as its test tag, and the payload's COMPANY_REVIEW must be
        // the selected one.
        compose.onNodeWithTag(TabDestination.COMPANY_REVIEW.name).assertIsSelected()
        val shown = { text: String -> compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        waitUntil("the user's company reviews") { shown("Погане пакування") }
        // Both texts come from reviews already in the store; Швидка доставка belongs to a positive
        // one, as the filter step shows.
        assertTrue(shown("Швидка доставка") && shown("Затишна оселя"))
        compose.onNodeWithTag("NEGATIVE").performClick()
        waitUntil("the positive review filtered out") { !shown("Швидка доставка") }
        assertTrue(shown("Погане пакування"))

        // A review's actions: delete, confirmed, takes it off the list (the filter leaves none).
        compose.onNodeWithTag("actions_50").performClick()
        waitUntil("the review's actions") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // recreated (turned, say), the actions close, their callbacks being the screen's; asked again, they come back
        scenario.recreate()
        scenario.onActivity { assertTrue(it.supportFragmentManager.fragments.none { f -> f is EditCompanyReviewOverlay }) }
        compose.onNodeWithTag("actions_50").performClick()
        waitUntil("the review's actions again") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val actions = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1, the second item, is the delete action.
        actions.listView.let { it.performItemClick(it, 1, 1) }
        // The identity check waits for a new dialog, the confirmation, rather than accepting the
        // actions list that is still the latest.
        waitUntil("the delete confirmation") { ShadowDialog.getLatestDialog() !== actions && ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Review 50 was the only negative review, so deleting it leaves the empty-state text.
        waitUntil("the emptied list") { shown("Ви ще не залишали відгуків про компанії") }
        assertTrue(!shown("Погане пакування") && Backend.server.store.reviews.none { it.id == 50 })

        compose.onNodeWithText("Про товари").performClick()
        // Tapping Про товари selects USER_REVIEW, the product tab.
        compose.onNodeWithTag(TabDestination.USER_REVIEW.name).assertIsSelected()
    }
}
