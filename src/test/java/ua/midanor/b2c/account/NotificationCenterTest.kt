/*
 * Drives the Compose notification centre through the real app. Each test adds CenterMessage rows
 * for user 1 to the backend store, signs in with the sign-in helper and launches the app's
 * launcher activity. It then reaches the centre through the cabinet's bell, or, in one test,
 * through a chat route intent. Tabs are found by their text plus isSelectable, and a tab's count
 * by a second hasText on the same merged node. Data loads asynchronously, so the tests poll with
 * WAIT_MILLIS. The message store is shared across tests, so the count tests first mark every
 * existing message read.
 */
package ua.midanor.b2c.account

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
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
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.activity.ComponentActivity
import org.greenrobot.eventbus.EventBus
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.CenterMessage
import ua.midanor.b2c.Backend
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.model.eventbus.AuthorizationMsg
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.company.CompanyActivity
import ua.midanor.b2c.ui.deeplink.routes.chat.ChatNotificationRoute
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.library.analytics.event.param.UTM
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil

/**
 * The cabinet's bell opens the notification centre above the tabs, on its orders tab with the
 * user's order messages; the promo tab lists the user's promo messages, and leaving it marks them read.
 * The bell and the orders and promo tabs carry the unread counts, which show the messages marked read.
 * A tapped message opens its order, the form to review its seller, or its link.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * An empty compose rule starts no activity itself; it attaches to whatever the test launches
     * through ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Polls until at least one node carries the text. An empty match yields an empty list rather
     * than failing, so this can be waited on.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Signs Olena in, starts the app and taps the cabinet's bell. */
    private fun openTheCentreFromTheCabinet() {
        openTheCabinet()
        compose.onNodeWithTag("topAppBarNotificationButton").performClick()
    }

    /** Signs Olena in (as the sign-in screen does), starts the app and opens the cabinet. */
    private fun openTheCabinet() {
        val app = signOlenaIn()
        // getLaunchIntentForPackage yields the app's launcher activity, so the app starts as it
        // would from the home screen.
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // isSelectable separates the bottom tab from any other node with the same text.
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
    }

    private fun signOlenaIn(): Application {
        var signedIn = false
        // Sign-in completes asynchronously, so the success callback sets a flag that waitUntil
        // polls; the error callback rethrows the failure.
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        // Posts the authorisation change to the default EventBus for the screens that listen for
        // it.
        EventBus.getDefault().post(AuthorizationMsg(true))
        return RuntimeEnvironment.getApplication()
    }

    @Test fun theCabinetsBellOpensTheUsersOrderAndPromoMessages() {
        // The third field chooses the tab: message 1 belongs to the orders tab, message 2 to the
        // promo tab.
        Backend.server.store.centerMessages += listOf(
            CenterMessage(1, 1, "ORDERS", "Замовлення №7 відправлено", "Очікуйте доставку"),
            CenterMessage(2, 1, "PROMO", "Знижки до -40%", "Лише до неділі"),
        )
        openTheCentreFromTheCabinet()

        compose.onNodeWithTag("notification_center").assertIsDisplayed()
        compose.onNode(hasText("Замовлення") and isSelectable()).assertIsSelected()
        // The centre covers the bottom bar, so the cabinet tab is no longer in the semantics tree.
        compose.onNode(hasText("Кабінет") and isSelectable()).assertDoesNotExist()
        waitForText("Замовлення №7 відправлено")
        // The orders tab lists only ORDERS messages, so the promo title is absent until its tab is
        // chosen.
        compose.onNodeWithText("Знижки до -40%").assertDoesNotExist()

        compose.onNode(hasText("Акції") and isSelectable()).performClick()
        waitForText("Знижки до -40%")
        compose.onNodeWithText("Лише до неділі").assertExists()
        compose.onNodeWithText("Замовлення №7 відправлено").assertDoesNotExist()
    }

    /**
     * The qualifiers fix a 360dp-wide xhdpi screen, and native graphics let Robolectric measure
     * real text widths and bounds for the layout checks below.
     */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun theBellAndTheTabsCountTheUnreadMessages() {
        // Marking the leftover messages read makes the counts depend only on the four added here.
        Backend.server.store.centerMessages.forEach { it.read = true }
        Backend.server.store.centerMessages += listOf(
            CenterMessage(40, 1, "ORDERS", "Замовлення №8 відправлено", "Очікуйте доставку"),
            CenterMessage(41, 1, "ORDERS", "Замовлення №9 доставлено", "Заберіть у відділенні"),
            CenterMessage(42, 1, "PROMO", "Кешбек 10%", "На все"),
            CenterMessage(43, 1, "PROMO", "Прочитана акція", "Вже бачили", read = true),
        )
        openTheCabinet()

        // The bell shows 3: the two unread orders (40, 41) plus the one unread promo (42). Message
        // 43 is already read.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasTestTag("topAppBarNotificationButton") and hasText("3")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("topAppBarNotificationButton").performClick()
        // The orders tab shows 2 (messages 40 and 41) and the promo tab shows 1 (message 42).
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Замовлення") and isSelectable() and hasText("2")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Акції") and isSelectable() and hasText("1")).assertExists()
        // at the app's 360dp the whole name shows, and its count beside or above it, on the screen
        val nameNode = compose.onNodeWithText("Замовлення", useUnmergedTree = true).fetchSemanticsNode()
        // The GetTextLayoutResult action fills the list with the text's layout; single requires
        // exactly one result.
        val layout = mutableListOf<TextLayoutResult>().also { nameNode.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        val name = nameNode.boundsInRoot
        // One line, with a node at least as wide as the text's max intrinsic width, means the name
        // is neither wrapped nor clipped.
        assertTrue(layout.lineCount == 1 && name.width >= layout.multiParagraph.intrinsics.maxIntrinsicWidth)
        val count = compose.onNodeWithText("2", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        val screen = compose.onNodeWithTag("notification_center").fetchSemanticsNode().boundsInRoot
        assertTrue(count.width > 0 && count.height > 0 && count.right <= screen.right && name.right <= screen.right)
        // The count must sit entirely to the right of the name or entirely above it.
        assertTrue(name.right <= count.left || count.bottom <= name.top)
    }

    /**
     * Opened on the chat tab (a chat push without a room), the centre leaves the unseen order messages unread;
     * with no chat rooms the tab shows the chat's placeholder (PlaceholderFactory), whose button opens the home tab.
     */
    @Test fun openingOnTheChatTabLeavesTheOrdersUnreadAndWithoutRoomsLeadsToTheHomeTab() {
        // Message 7 is created unread, so the check below can see whether opening on the chat tab
        // marked it.
        val order = CenterMessage(7, 1, "ORDERS", "Замовлення №10 відправлено", "Очікуйте доставку")
        Backend.server.store.centerMessages += order
        val app = signOlenaIn()
        // The chat tab binds the chat service
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        val binder = service.onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), binder)
        // A start with EXTRA_RECONNECT makes the service connect; the test then polls
        // connectedToChat through the AIDL interface.
        service.onStartCommand(Intent(app, ChatNotificationService::class.java).putExtra(ChatNotificationService.EXTRA_RECONNECT, true), 0, 1)
        waitUntil("the chat service connected") { IBesidaAidlInterface.Stub.asInterface(binder).connectedToChat() }
        // A chat route with no room data opens MainActivity on the chat tab of the centre.
        val scenario = ActivityScenario.launch<Activity>(MainActivity.createRouteIntent(app, ChatNotificationRoute.Data(null, null), PushType.TRIGGER, UTM()))

        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Чати") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        // check throws IllegalStateException, so it acts here as an assertion that message 7 is
        // still unread.
        check(!order.read)

        waitForText("Тут будуть ваші чати з продавцями")
        compose.onNodeWithText("Напишіть продавцю зі сторінки товару, щоб уточнити деталі").assertExists()
        compose.onNodeWithText("До покупок").performClick()

        scenario.onActivity { activity ->
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, opened.component?.className)
            // The placeholder's button restarts MainActivity with the MAIN bottom item in its
            // extra.
            assertEquals(BottomNavigationItem.MAIN, opened.getSerializableExtra("bottom_navigation_item_id_extra"))
        }
    }

    @Test fun leavingThePromoTabMarksItsMessagesRead() {
        val promo = CenterMessage(3, 1, "PROMO", "Розпродаж взуття", "Тільки сьогодні")
        Backend.server.store.centerMessages += promo
        openTheCentreFromTheCabinet()
        compose.onNode(hasText("Акції") and isSelectable()).performClick()
        waitForText("Розпродаж взуття")
        compose.onNode(hasText("Акції") and isSelectable()).assertIsSelected()
        // The promo message is still unread while its own tab is showing.
        check(!promo.read)

        compose.onNode(hasText("Замовлення") and isSelectable()).performClick()

        // Marking happens when the tab changes, so the test waits for the orders tab to be
        // selected before reading the flag.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Замовлення") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        check(promo.read)
    }

    /**
     * The counts follow the server: opened, the centre's tabs and then the cabinet's bell show the unread messages;
     * leaving the orders tab marks them read, and the orders tab's count and the bell's show it, without waiting for the
     * counts' next refresh.
     */
    @Test fun theTabsAndTheBellShowTheMessagesMarkedRead() {
        // Marking the leftover messages read leaves only messages 50 and 51 unread.
        Backend.server.store.centerMessages.forEach { it.read = true }
        Backend.server.store.centerMessages += listOf(
            CenterMessage(50, 1, "ORDERS", "Замовлення №11 відправлено", "Очікуйте доставку"),
            CenterMessage(51, 1, "PROMO", "Нова колекція", "Вже в продажу"),
        )
        val app = signOlenaIn()
        val scenario = ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кабінет") and isSelectable()).performClick()
        compose.onNodeWithTag("topAppBarNotificationButton").performClick()
        // Each tab shows 1: message 50 on orders and message 51 on promo.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Замовлення") and isSelectable() and hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Акції") and isSelectable() and hasText("1")).assertExists()
        // Back closes the centre and returns to the cabinet.
        scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        // Waits a fixed 15 000 ms, rather than WAIT_MILLIS, for the bell to show 2, meaning both
        // messages are still unread.
        compose.waitUntil(15_000) { compose.onAllNodes(hasTestTag("topAppBarNotificationButton") and hasText("2")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithTag("topAppBarNotificationButton").performClick()
        waitForText("Замовлення №11 відправлено")
        compose.onNode(hasText("Акції") and isSelectable()).performClick()
        // Leaving the orders tab for promo marks message 50 read, so the orders tab loses its
        // count while promo keeps 1.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Замовлення") and isSelectable() and hasText("1")).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasText("Акції") and isSelectable() and hasText("1")).assertExists()
        scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        // The bell drops from 2 to 1, since only promo message 51 is unread.
        compose.waitUntil(15_000) { compose.onAllNodes(hasTestTag("topAppBarNotificationButton") and hasText("1")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun aTappedMessageOpensItsOrderItsSellersReviewFormOrItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // The link uses the backend's own host, and its tap is expected to open the seller's
        // screen for company 10.
        val sellersPage = "https://" + Uri.parse(Backend.server.url).host + "/ua/shop/cs10-tekhno-svit"
        Backend.server.store.centerMessages += listOf(
            CenterMessage(4, 1, "ORDERS", "Замовлення №9 оплачено", "Дякуємо", orderId = 9),
            CenterMessage(5, 1, "ORDERS", "Оцініть продавця замовлення №8", "Як усе пройшло?", orderId = 8, companyId = 10),
            CenterMessage(6, 1, "PROMO", "Техно Світ: знижки", "Усе для дому", link = sellersPage),
        )
        openTheCentreFromTheCabinet()
        // Waits for the title, taps it, then polls the application's started-activity queue until
        // an intent for the given screen appears.
        fun startedOnTap(title: String, screen: Class<*>): Intent {
            waitForText(title)
            compose.onNodeWithText(title).performClick()
            var started: Intent? = null
            // nextStartedActivity removes each intent it returns, so intents for other screens are
            // consumed and dropped while polling.
            compose.waitUntil(WAIT_MILLIS) { started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name }; started != null }
            return started!!
        }

        val order = startedOnTap("Замовлення №9 оплачено", OrderDetailsActivity::class.java)
        assertEquals(9, order.getParcelableExtra<OrderDetailsState.Payload>("payload")!!.orderId)
        val form = startedOnTap("Оцініть продавця замовлення №8", CompanyReviewFormActivity::class.java)
        val mode = form.getParcelableExtra<CompanyReviewFormActivity.Payload>("payload")!!.mode as CompanyReviewFormActivity.Payload.Mode.Create
        // Message 5 opens the review form in Create mode with company 10 and order 8.
        assertEquals(10 to 8, mode.companyId to mode.orderId)
        // Message 6 is a PROMO message, so its tab must be chosen before its title can be tapped.
        compose.onNode(hasText("Акції") and isSelectable()).performClick()
        val seller = startedOnTap("Техно Світ: знижки", CompanyActivity::class.java)
        assertEquals(10, seller.getIntExtra(CompanyActivity.COMPANY_CARD_ID_KEY, 0))
    }
}
