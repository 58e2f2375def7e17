package ua.midanor.b2c.orders

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import android.content.ComponentName
import android.content.Intent
import org.robolectric.Robolectric
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext
import ua.midanor.b2c.feature.chat.room.presentation.ChatRoomActivity
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CartItem
import server.Order
import server.OrderChoice
import server.Review
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity
import ua.midanor.b2c.feature.product.review.detail.activity.ProductReviewDetailActivity
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.feature.payment.PaymentFlowActivity
import ua.midanor.b2c.ui.basket.CartListActivity
import ua.midanor.b2c.Backend
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.ui.profile.history.cancel.dialog.CancelOrderOverlayFragment
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.ui.profile.history.TrackNovaPoshtaWebView
import ua.midanor.b2c.ui.report.WriteToUsActivity
import androidx.appcompat.app.AlertDialog
import android.content.ClipboardManager
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import unnamed.UserUseCase
import ua.midanor.b2c.model.eventbus.AuthorizationMsg

/**
 * The newer order details (OrderDetailsActivity, as AppNavigator3's navigateToOrderDetails starts
 * it): a signed-in user sees the order from the server and downloads its chosen receipt; an order the server doesn't know shows
 * the not-found placeholder, whose button closes the screen; the order's action buttons pay, repeat, archive, review the
 * seller, cancel (or say that the order can no longer be cancelled, or that a complaint is not open for it), write to the
 * seller and copy (for Nova Poshta also track) the parcel's waybill number.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {
    companion object {
        const val TTN = "20450000654321"
        const val COURIER_TTN = "KR-88012"

        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server.store.orders += Order(601, listOf(CartItem(103, 2)), 1498.0, "new")
            Backend.server.store.receipts[601] = listOf("Чек оплати" to "https://receipts.example/601/pay", "Чек повернення" to "https://receipts.example/601/refund")
            // a new order paid online (the seller's card payment), not paid yet
            Backend.server.store.orders += Order(602, listOf(CartItem(102, 1)), 1299.0, "new")
            Backend.server.store.orderChoices[602] = OrderChoice(0, 2)
            // a delivered order whose seller the buyer has not reviewed yet
            Backend.server.store.orders += Order(603, listOf(CartItem(103, 1)), 749.0, "delivered")
            // a new order the buyer will cancel
            Backend.server.store.orders += Order(604, listOf(CartItem(103, 1)), 749.0, "new")
            // an order the seller has sent by Nova Poshta: its parcel has a waybill number
            Backend.server.store.orders += Order(605, listOf(CartItem(103, 1)), 749.0, "accepted", declarationId = TTN)
            Backend.server.store.orderChoices[605] = OrderChoice(3, 3)
            // one sent by the seller's courier, with the courier's waybill number
            Backend.server.store.orders += Order(606, listOf(CartItem(103, 1)), 749.0, "accepted", declarationId = COURIER_TTN)
            Backend.server.store.orderChoices[606] = OrderChoice(4, 3)
            // a delivered order with two products, the second one already reviewed by the buyer
            Backend.server.store.orders += Order(607, listOf(CartItem(103, 1), CartItem(102, 1)), 2048.0, "delivered")
            Backend.server.store.reviews += Review(90, Backend.server.store.products.first { it.id == 102L }.sellerId, 102, 4, "Добре кип'ятить", "Олена")
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun signIn() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        Backend.server.store.signedInUserId = 1
    }

    private fun open(orderId: Int): ActivityScenario<OrderDetailsActivity> {
        val payload = OrderDetailsState.Payload(orderId, OrderDetailsSource.PUSH, PrompayPaymentSource.ORDER_DETAILS, false)
        return ActivityScenario.launch(OrderDetailsActivity.Companion().createIntent(app, payload))
    }

    @Test fun anOrderShowsItsSellerProductsAndTotalAndAProductOpensItsCard() {
        signIn()
        open(601)
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Затишна оселя")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Нове").assertExists()
        compose.onNodeWithText("Плед вовняний").assertExists()
        // the total, at the list's end, in the order's currency
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("грн", substring = true))
        compose.onNode(hasText("498", substring = true) and hasText("грн", substring = true)).assertExists()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Плед вовняний"))
        compose.onNodeWithText("Плед вовняний").performClick()
        val card = shadowOf(app).nextStartedActivity
        assertEquals(ProductCardActivity::class.java.name, card.component!!.className)
        assertEquals(103, card.getIntExtra("productId", 0))
    }

    /** A guest gets no order: the not-signed-in placeholder, whose button opens the sign-in. */
    @Test fun aGuestIsAskedToSignIn() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User.GUEST)
        open(601)
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Ви не увійшли")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Увійти").performClick()
        compose.waitForIdle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test fun theChosenReceiptIsDownloaded() {
        signIn()
        open(601)
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Чек повернення")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Чек повернення"))
        compose.onNodeWithText("Чек повернення").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Завантажити чек"))
        compose.onNodeWithText("Завантажити чек").performClick()
        compose.waitForIdle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://receipts.example/601/refund", opened.dataString)
    }

    @Test fun anUnknownOrderShowsNotFoundAndItsButtonClosesTheScreen() {
        signIn()
        var activity: OrderDetailsActivity? = null
        open(999).onActivity { activity = it }
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Замовлення не знайдено")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("До замовлень").performClick()
        compose.waitForIdle()
        assertTrue(activity!!.isFinishing)
    }

    private fun tapAction(text: String) {
        // the action buttons close the list: scrolled to once the order and its actions have come
        compose.waitUntil(WAIT_MILLIS) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(text)) }.isSuccess }
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /** An order paid online and not paid yet: its pay button opens the payment flow for that order. */
    @Test fun anUnpaidOrderIsPaidThroughThePaymentFlow() {
        signIn()
        open(602)
        tapAction("Оплатити замовлення")
        val flow = shadowOf(app).nextStartedActivity
        assertEquals(PaymentFlowActivity::class.java.name, flow.component!!.className)
        assertEquals(602L, flow.getParcelableExtra("payload", PaymentFlowActivity.Payload::class.java)!!.order.id)
    }

    /** Repeat puts the order's products into the cart, then opens the cart; archive sends it to the archive and offers the way back. */
    @Test fun anOrderIsRepeatedIntoTheCartAndArchived() {
        signIn()
        Backend.server.store.cart.clear()
        open(601)
        tapAction("Повторити замовлення")
        var cart: Intent? = null
        waitUntil("the cart started") { shadowOf(app).nextStartedActivity?.also { cart = it } != null }
        assertEquals(CartListActivity::class.java.name, cart!!.component!!.className)
        assertEquals(2, Backend.server.store.cart.single { it.productId == 103L }.quantity)
        tapAction("В архів")
        compose.waitUntil(WAIT_MILLIS) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Повернути з архіву")) }.isSuccess }
        assertTrue(601L in Backend.server.store.archivedOrders)
    }

    /** A delivered order asks first for its seller's review: the button opens the seller's review form for that order. */
    @Test fun aDeliveredOrderOpensItsSellersReviewForm() {
        signIn()
        open(603)
        tapAction("Залишити відгук про продавця")
        val form = shadowOf(app).nextStartedActivity
        assertEquals(CompanyReviewFormActivity::class.java.name, form.component!!.className)
        val mode = form.getParcelableExtra("payload", CompanyReviewFormActivity.Payload::class.java)!!.mode as CompanyReviewFormActivity.Payload.Mode.Create
        assertEquals(603, mode.orderId)
        assertEquals(11, mode.companyId)
    }

    private fun View.withHint(hint: String): View? = when {
        this is TextView && this.hint?.toString() == hint -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withHint(hint) }
        else -> null
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** A new order is cancelled for a reason chosen in the cancel overlay (a reason that asks for words opens the comment field): the backend cancels it, the screen shows it cancelled with that reason. */
    @Test fun aNewOrderIsCancelledForAChosenReason() {
        signIn()
        val scenario = open(604)
        tapAction("Скасувати замовлення")
        // recreated (turned, say), the overlay closes, its order and callback being the screen's; asked again, it comes back
        waitUntil("the overlay") { ShadowDialog.getLatestDialog()?.isShowing == true }
        scenario.recreate()
        scenario.onActivity { assertTrue(it.supportFragmentManager.fragments.none { f -> f is CancelOrderOverlayFragment }) }
        scenario.close()
        open(604)
        tapAction("Скасувати замовлення")
        var overlay: View? = null
        waitUntil("the found-cheaper overlay") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { it.withText("Знайшов дешевше") != null }?.also { overlay = it } != null }
        // a reason that asks for the buyer's words (the backend's mandatory_message) shows the comment field, another hides it
        overlay!!.withText("Інша причина")!!.performClick()
        assertEquals(View.VISIBLE, overlay!!.withHint("Ваш коментар")!!.visibility)
        overlay!!.withText("Знайшов дешевше")!!.performClick()
        assertEquals(View.GONE, overlay!!.withHint("Ваш коментар")!!.visibility)
        overlay!!.withText("Скасувати замовлення")!!.performClick()
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Знайшов дешевше")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("canceled", Backend.server.store.orders.single { it.id == 604L }.status)
    }

    /** Signed in through the older sign-in (before the newer screens' user exists), writing to the seller from the order opens
     *  the chat room with the order's seller, the order going with it. */
    @Test fun writingToTheSellerOpensTheSellersRoom() {
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        EventBus.getDefault().post(AuthorizationMsg(true))
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), service.onBind(Intent()))
        open(601)
        tapAction("Написати продавцю")
        var dialog: Intent? = null
        waitUntil("the dialog started") { shadowOf(app).nextStartedActivity?.also { dialog = it } != null }
        assertEquals(ChatRoomActivity::class.java.name, dialog!!.component!!.className)
        val room = Backend.server.store.chatRooms.values.single { it.companyId == 11 }
        val payload = dialog!!.getParcelableExtra("payload", RoomPayload.WithContextAndRoom::class.java)!!
        assertEquals(room.ident, payload.contextId)
        assertEquals(11, payload.room.companyId)
        assertEquals(601L, (payload.context as SendContext.Order).orderId)
    }

    /** The seller's contacts button lists the seller's numbers to call (the dialog the older screens show them in). */
    @Test fun theSellersContactsListItsNumbers() {
        signIn()
        open(601)
        tapAction("Контакти продавця")
        waitUntil("the seller's numbers shown") { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("+380322345678") != null }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    private fun copied() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()

    /** A sent order's waybill button copies the number; a Nova Poshta parcel's also opens its Nova Poshta tracking, another carrier's doesn't. */
    @Test fun aSentOrdersWaybillIsCopiedAndANovaPoshtaOneTracked() {
        signIn()
        val novaPoshta = open(605)
        tapAction("Скопіювати номер ТТН")
        var tracking: Intent? = null
        waitUntil("the tracking started") { shadowOf(app).nextStartedActivity?.also { tracking = it } != null }
        assertEquals(TrackNovaPoshtaWebView::class.java.name, tracking!!.component!!.className)
        assertEquals(TTN, tracking!!.getStringExtra(TrackNovaPoshtaWebView.KEY_DECLARATION_ID))
        assertEquals(TTN, copied())
        novaPoshta.close()
        open(606)
        tapAction("Скопіювати номер ТТН")
        waitUntil("the waybill copied") { copied() == COURIER_TTN }
        assertEquals(COURIER_TTN, copied())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** A complaint about the seller (an order the seller has taken on): its overlay sends the report to the write-to-us form, or offers the seller's chat first. */
    @Test fun aComplaintGoesToWriteToUsOrTheSellersChat() {
        signIn()
        open(605)
        tapAction("Поскаржитися")
        var overlay: AlertDialog? = null
        waitUntil("the complaint overlay") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.also { overlay = it } != null }
        overlay!!.listView.performItemClick(null, 0, 0)
        var report: Intent? = null
        waitUntil("the report form started") { shadowOf(app).nextStartedActivity?.also { report = it } != null }
        assertEquals(WriteToUsActivity::class.java.name, report!!.component!!.className)
        tapAction("Поскаржитися")
        waitUntil("the complaint overlay again") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it != overlay }?.also { overlay = it } != null }
        overlay!!.listView.performItemClick(null, 1, 1)
        waitUntil("the seller's contact overlay") { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("Написати продавцю") != null }
    }

    /** An order the seller has taken on can no longer be cancelled, and a new one is not open to a complaint: their buttons say so, and the order stays as it is. */
    @Test fun anAcceptedOrdersCancelAndANewOrdersComplaintSayTheyAreNotOpen() {
        signIn()
        val accepted = open(605)
        tapAction("Скасувати замовлення")
        waitUntil("the cancel refused") { ShadowToast.getTextOfLatestToast() == "Це замовлення вже не можна скасувати" }
        assertEquals("accepted", Backend.server.store.orders.single { it.id == 605L }.status)
        accepted.close()
        open(601)
        tapAction("Поскаржитися")
        waitUntil("the complaint refused") { ShadowToast.getTextOfLatestToast() == "Скаргу на це замовлення подати не можна" }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** A delivered order's products: one not yet reviewed opens the product review form for it, the one the buyer reviewed opens that review. */
    @Test fun aDeliveredOrdersProductIsReviewedOrShowsTheBuyersReview() {
        signIn()
        open(607)
        tapAction("Залишити відгук про товар")
        var form: Intent? = null
        waitUntil("the review form started") { shadowOf(app).nextStartedActivity?.also { form = it } != null }
        val mode = form!!.getParcelableExtra("payload", ProductReviewFormActivity.Payload::class.java)!!.mode
        assertEquals(103L, (mode as ProductReviewFormActivity.Payload.Mode.Create).productId)
        tapAction("Мій відгук")
        var review: Intent? = null
        waitUntil("the review started") { shadowOf(app).nextStartedActivity?.also { review = it } != null }
        assertEquals(ProductReviewDetailActivity::class.java.name, review!!.component!!.className)
        assertEquals(90L, review!!.getParcelableExtra("payload", ProductReviewDetailActivity.Payload::class.java)!!.reviewId)
    }
}
