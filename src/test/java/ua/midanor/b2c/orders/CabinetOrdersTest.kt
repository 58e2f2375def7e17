package ua.midanor.b2c.orders

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ua.midanor.b2c.Backend
import ua.midanor.b2c.ui.profile.history.HistoryActivity
import unnamed.UserUseCase

/** From the start, the Кабінет tab's order history entry opens the order history. */
@RunWith(RobolectricTestRunner::class)
class CabinetOrdersTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun theCabinetsOrderHistoryEntryOpensTheOrderHistory() {
        // online (the menu's entries open only then) and signed in (the entry is a signed-in user's)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()

        compose.onNodeWithTag("cabinetItem_ORDERS_HISTORY").performScrollTo().performClick()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(HistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
