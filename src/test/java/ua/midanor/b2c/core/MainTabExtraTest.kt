package ua.midanor.b2c.core

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.roughike.bottombar.BottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.library.analytics.source.PageSource
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.profile.personal.PersonalInfoActivity
import unnamed.AnalyticsTracker
import ua.midanor.b2c.WAIT_MILLIS

/** The main screen shows the tab that another screen asks for, by the older bar's tab id or by BottomNavigationItem; the older chat tab opens the chat list. */
@RunWith(RobolectricTestRunner::class)
class MainTabExtraTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun tabIsSelected(title: String) = compose.onNode(hasText(title) and isSelectable()).assertIsSelected()

    @Test fun theRequestedTabIsSelectedOnLaunchAndOnANewIntent() {
        val app = RuntimeEnvironment.getApplication()
        // PersonalInfoActivity's form: the older bottom bar's tab id
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("bottom_navigation_item_id_extra", R.id.profile_item)).setup()
        compose.waitForIdle()
        tabIsSelected("Кабінет")
        // AppNavigator's form, to the running main screen
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("bottom_navigation_item_id_extra", BottomNavigationItem.WISHLIST))
        compose.waitForIdle()
        tabIsSelected("Обране")
        // The older bar's chat tab: the main screen has none; the chat list (the centre's chat tab) opens
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), Robolectric.buildService(ChatNotificationService::class.java).create().get().onBind(Intent()))
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("bottom_navigation_item_id_extra", R.id.chat_item))
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Чати") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        // a tab of the app's own bar is no outside route: the page source stays organic
        assertEquals(PageSource.ORGANIC, GlobalContext.get().get<AnalyticsTracker>().pageSource)
    }

    @Test fun aTabOfTheOlderBarOnPersonalDataOpensTheMainScreenOnThatTab() {
        val app = RuntimeEnvironment.getApplication()
        // As the cabinet's "my profile" entry opens it (CabinetNavGraph)
        val personal = Robolectric.buildActivity(PersonalInfoActivity::class.java, Intent(app, PersonalInfoActivity::class.java)).setup().get()
        val bar = personal.findViewById<BottomBar>(R.id.bottomNavigation)!!
        (0 until bar.tabCount).map(bar::getTabAtPosition).single { it.title == "Обране" }.performClick()

        val next = shadowOf(personal).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(personal.isFinishing)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        compose.waitForIdle()
        tabIsSelected("Обране")
    }
}
