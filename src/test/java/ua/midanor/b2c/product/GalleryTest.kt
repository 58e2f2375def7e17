package ua.midanor.b2c.product

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.gallery.GalleryActivity
import ua.midanor.b2c.gallery.domain.GalleryItem
import ua.midanor.b2c.gallery.presentation.GalleryPayload

/** The gallery, started from its manifest entry as GalleryLauncher starts it: swipe the pictures, then close. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun swipingShowsTheNextPictureAndCloseFinishes() {
        val items = listOf("/images/100.png", "/images/101.png", "/images/102.png").map { GalleryItem.Image(it) }
        val payload = GalleryPayload.Default(items, 0, "product_card", null, false)
        val scenario = ActivityScenario.launch<GalleryActivity>(
            GalleryActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), payload),
        )

        compose.onNodeWithText("1 / 3").assertIsDisplayed()
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.onNodeWithText("2 / 3").assertIsDisplayed()

        compose.onNodeWithText("Закрити").performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
