package ua.midanor.b2c.account

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.CenterMessage
import ua.midanor.b2c.Backend
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.waitUntil

/** The notification centre's promo tab lists the signed-in user's promo messages from the server. */
@RunWith(RobolectricTestRunner::class)
class PromoNotificationsTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test fun thePromoTabListsTheUsersPromoMessages() {
        Backend.server.store.centerMessages += listOf(
            CenterMessage(1, 1, "PROMO", "Знижки до -40%", "Лише до неділі"),
            CenterMessage(2, 1, "ORDERS", "Замовлення №7 відправлено", "Очікуйте доставку"),
            CenterMessage(3, 2, "PROMO", "Чужа акція", "Не для Олени"),
        )
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil { signedIn }
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.onNodeWithTag("topAppBarNotificationButton").performClick()
        compose.onNode(hasText("Акції") and isSelectable()).performClick()

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Знижки до -40%")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Лише до неділі").assertExists()
        compose.onNodeWithText("Замовлення №7 відправлено").assertDoesNotExist()
        compose.onNodeWithText("Чужа акція").assertDoesNotExist()
    }
}
