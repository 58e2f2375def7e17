package ua.midanor.b2c.platform

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend
import unnamed.Analytics
import unnamed.AnalyticsRecorder
import unnamed.CabinetScreenShownEvent

/** Analytics: an event that a screen sends reaches the app's analytics facade, which keeps it. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun openingTheCabinetTabRecordsItsScreenEvent() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.waitForIdle()

        val recorder = GlobalContext.get().get<Analytics>() as AnalyticsRecorder
        assertTrue(recorder.trackedEvents().toString(), CabinetScreenShownEvent in recorder.trackedEvents())
    }
}
