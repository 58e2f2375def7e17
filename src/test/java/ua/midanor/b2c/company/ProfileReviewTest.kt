package ua.midanor.b2c.company

import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination
import unnamed.openProfileReview

/** The user's reviews, as the navigator's openProfileReviewCompany opens them. */
@RunWith(RobolectricTestRunner::class)
class ProfileReviewTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun reviewsOpenOnTheAskedTabAndSwitchTabs() {
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        NavController(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { opened = intent } })
            .openProfileReview(ProfileReviewActivity.Payload(TabDestination.COMPANY_REVIEW))

        ActivityScenario.launch<ProfileReviewActivity>(opened!!)
        compose.onNodeWithTag(TabDestination.COMPANY_REVIEW.name).assertIsSelected()
        compose.onNodeWithText("Про товари").performClick()
        compose.onNodeWithTag(TabDestination.USER_REVIEW.name).assertIsSelected()
    }
}
