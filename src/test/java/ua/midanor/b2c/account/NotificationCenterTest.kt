package ua.midanor.b2c.account

import android.app.Activity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend

/** The cabinet's bell opens the notification centre above the tabs, on its orders tab. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun theCabinetsBellOpensTheNotificationCentreOnTheOrdersTab() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()

        compose.onNodeWithTag("topAppBarNotificationButton").performClick()

        compose.onNodeWithTag("notification_center").assertIsDisplayed()
        compose.onNode(hasText("Замовлення") and isSelectable()).assertIsSelected()
        compose.onNode(hasText("Кабінет") and isSelectable()).assertDoesNotExist()
    }
}
