package ua.midanor.b2c.account

import android.app.Activity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.greenrobot.eventbus.EventBus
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
import ua.midanor.b2c.model.eventbus.AuthorizationMsg
import ua.midanor.b2c.waitUntil

/**
 * The cabinet's bell opens the notification centre above the tabs, on its orders tab with the
 * user's order messages; the promo tab lists the user's promo messages, and leaving it marks them read.
 * The bell and the orders and promo tabs carry the unread counts.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Signs Olena in, starts the app and taps the cabinet's bell. */
    private fun openTheCentreFromTheCabinet() {
        openTheCabinet()
        compose.onNodeWithTag("topAppBarNotificationButton").performClick()
    }

    /** Signs Olena in (as the sign-in screen does), starts the app and opens the cabinet. */
    private fun openTheCabinet() {
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil { signedIn }
        EventBus.getDefault().post(AuthorizationMsg(true))
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
    }

    @Test fun theCabinetsBellOpensTheUsersOrderAndPromoMessages() {
        Backend.server.store.centerMessages += listOf(
            CenterMessage(1, 1, "ORDERS", "Замовлення №7 відправлено", "Очікуйте доставку"),
            CenterMessage(2, 1, "PROMO", "Знижки до -40%", "Лише до неділі"),
        )
        openTheCentreFromTheCabinet()

        compose.onNodeWithTag("notification_center").assertIsDisplayed()
        compose.onNode(hasText("Замовлення") and isSelectable()).assertIsSelected()
        compose.onNode(hasText("Кабінет") and isSelectable()).assertDoesNotExist()
        waitForText("Замовлення №7 відправлено")
        compose.onNodeWithText("Знижки до -40%").assertDoesNotExist()

        compose.onNode(hasText("Акції") and isSelectable()).performClick()
        waitForText("Знижки до -40%")
        compose.onNodeWithText("Лише до неділі").assertExists()
        compose.onNodeWithText("Замовлення №7 відправлено").assertDoesNotExist()
    }

    @Test fun theBellAndTheTabsCountTheUnreadMessages() {
        Backend.server.store.centerMessages.forEach { it.read = true }
        Backend.server.store.centerMessages += listOf(
            CenterMessage(4, 1, "ORDERS", "Замовлення №8 відправлено", "Очікуйте доставку"),
            CenterMessage(5, 1, "ORDERS", "Замовлення №9 доставлено", "Заберіть у відділенні"),
            CenterMessage(6, 1, "PROMO", "Кешбек 10%", "На все"),
            CenterMessage(7, 1, "PROMO", "Прочитана акція", "Вже бачили", read = true),
        )
        openTheCabinet()

        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("topAppBarNotificationButton") and hasText("3")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("topAppBarNotificationButton").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Замовлення") and isSelectable() and hasText("2")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Акції") and isSelectable() and hasText("1")).assertExists()
    }

    @Test fun leavingThePromoTabMarksItsMessagesRead() {
        val promo = CenterMessage(3, 1, "PROMO", "Розпродаж взуття", "Тільки сьогодні")
        Backend.server.store.centerMessages += promo
        openTheCentreFromTheCabinet()
        compose.onNode(hasText("Акції") and isSelectable()).performClick()
        waitForText("Розпродаж взуття")
        compose.onNode(hasText("Акції") and isSelectable()).assertIsSelected()
        check(!promo.read)

        compose.onNode(hasText("Замовлення") and isSelectable()).performClick()

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Замовлення") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        check(promo.read)
    }
}
