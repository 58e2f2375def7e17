/*
 * Covers three ways an order reaches Google Pay: the thank-you page after a failed card payment,
 * the thank-you page's offer to switch to online payment, and the order details. Each test first
 * calls walletOn, which sets the feature flag, the wallet's payment data, a saved user and the
 * server's signed-in user. The test then launches the screens, captures the payment flow's intent
 * with nextStarted and checks that its payload carries the wallet's data. StandInPayments' answer
 * decides whether a payment flow ends unpaid or paid, and @After clears the wallet's payment data
 * after each test.
 */
package ua.midanor.b2c.cart

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import server.CartItem
import server.Order
import server.OrderChoice
import ua.midanor.b2c.core.moneybox.domain.Company
import ua.midanor.b2c.core.moneybox.domain.OptionsToPromote
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.Payment
import ua.midanor.b2c.core.prom.pay.domain.model.CardType
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.feature.order.typ.presentation.ThankYouPageActivity
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.feature.payment.PaymentFlowActivity
import ua.midanor.b2c.feature.payment.mvi.PaymentState
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import unnamed.StandInPayments
import unnamed.UserUseCase

/**
 * Google Pay (GooglePayKt, through the wallet's stand-in): an order set up for the wallet whose card
 * payment did not go through is offered the wallet on its thank-you page (the wallet is ready and
 * the feature on); the sheet's payment data goes to the payment flow as the wallet's token, and the
 * flow pays the order with it. An order switching to the offered online payment gets the wallet's
 * setup from the backend's answer; the order details offer the wallet to an order the backend sets
 * up for it.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayTest {
    companion object {
        /**
         * Reading Backend.server makes the Backend object initialize before the class's first
         * test.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A getter reads the application on each use rather than keeping one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * JSON in the shape of Google Pay's payment data, with a gateway token; walletPayment expects
     * exactly this string in the payment flow's selected card.
     */
    private val walletAnswer = """{"apiVersion":2,"paymentMethodData":{"type":"CARD","tokenizationData":{"type":"PAYMENT_GATEWAY","token":"wallet-token-42"}}}"""

    /**
     * A card order that already has a native payment config and allows native payment, which is
     * what makes its thank-you page offer the wallet.
     */
    private val order = OrderDetail(
        id = 42, hash = "signed-42", currency = "UAH", items = emptyList(), company = Company(7, true),
        price = OrderDetail.Price(1500), orderTotal = null, robotsNote = null, delivery = null,
        payment = Payment("prom_payment", "Картка", null, Payment.Type.Default),
        nativePaymentConfig = NativePaymentConfig("jwt-42", 1500.0, NativePaymentConfig.GooglePayConfig("gateway-1", "merchant-1")),
        isNativePaymentAllowed = true, contactsBlock = null, comment = null, analyticsData = null, optionsToPromote = null,
        isChatAvailable = false, isBooked = false, isMinPaymentRequired = false, filters = null, carInsurancePromo = null,
    )

    /**
     * Sets the app's side and the server's side of the same user: the user saved through
     * UserUseCase has id 1, and the store is told that user 1 is signed in.
     */
    private fun walletOn() {
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("PaymentFeature" to "true"))
        PaymentsClient.setTestPaymentData(walletAnswer)
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        Backend.server.store.signedInUserId = 1
    }

    /**
     * Captures the next payment flow launch and checks that its selected card holds the wallet's
     * payment data exactly as set in walletOn.
     */
    private fun walletPayment(): PaymentFlowActivity.Payload {
        @Suppress("DEPRECATION")
        val payload = nextStarted(PaymentFlowActivity::class.java).getParcelableExtra<PaymentFlowActivity.Payload>("payload")!!
        assertEquals(SelectedCard.NativePayment(walletAnswer), payload.selectedCard)
        return payload
    }

    @After fun noWallet() {
        // Setting null removes the payment data that walletOn set, so it does not carry over into
        // later tests.
        PaymentsClient.setTestPaymentData(null)
    }

    private fun nextStarted(activity: Class<out Activity>): Intent {
        var started: Intent? = null
        waitUntil("${activity.simpleName} started") {
            // Each poll takes one started intent and keeps it only if it is of the wanted class;
            // otherwise it keeps what was found before, so the first match wins and other intents
            // are dropped.
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == activity.name } ?: started
            started != null
        }
        return started!!
    }

    @Test fun anUnpaidOrderIsPaidWithTheWalletFromItsThankYouPage() {
        walletOn()
        val payments = GlobalContext.get().get<StandInPayments>()
        // An unpaid answer makes the saved card's payment fail, which sends the flow on to the
        // thank-you page.
        payments.answer = PaymentStatus.Unpaid(null)
        // A saved card's payment does not go through: the flow ends on the order's thank-you page.
        val card = SelectedCard.ExistingCard(SelectedCard.ExistingCard.Card("card-1", "4111 **** 1111", "Visa", CardType.VISA))
        val cardPayment = PaymentFlowActivity.Payload(order, card, PaymentState.PaymentType.Order(false), null, "Сплатити", PrompayPaymentSource.ORDER_DETAILS)
        ActivityScenario.launch<PaymentFlowActivity>(PaymentFlowActivity.Companion().intent(app, cardPayment))
        ActivityScenario.launch<ThankYouPageActivity>(nextStarted(ThankYouPageActivity::class.java))
        // The native payment action appears only once the page has loaded the order and found the
        // wallet ready.
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasTestTag("typActionNativePayment")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("typActionNativePayment").performScrollTo().performClick()
        // The sheet's payment data is the wallet's token in the payment flow.
        val walletPayment = nextStarted(PaymentFlowActivity::class.java)
        @Suppress("DEPRECATION")
        val payload = walletPayment.getParcelableExtra<PaymentFlowActivity.Payload>("payload")!!
        assertEquals(SelectedCard.NativePayment(walletAnswer), payload.selectedCard)
        // The answer changes before the wallet's flow launches, so only that payment succeeds.
        payments.answer = PaymentStatus.Paid
        val scenario = ActivityScenario.launchActivityForResult<PaymentFlowActivity>(walletPayment)
        // runCatching turns a result that is not yet available into false, so polling goes on
        // until the flow finishes.
        waitUntil("the wallet's payment finished") { runCatching { scenario.result }.isSuccess }
        @Suppress("DEPRECATION")
        assertEquals(OrderPaymentStatus(PaymentStatus.Paid, null), scenario.result.resultData.getParcelableExtra<OrderPaymentStatus>("payment_flow_result"))
    }

    /** An order paid on delivery switches to the offered online payment with the wallet: the backend's answer sets the wallet up for it. */
    @Test fun anOrderSwitchesToTheWalletFromItsThankYouPage() {
        walletOn()
        // The order and its token are seeded under the same id and hash as onDelivery, so the
        // backend can find the order by that hash.
        Backend.server.store.orders += Order(43, listOf(CartItem(103, 1)), 749.0, "new")
        Backend.server.store.orderTokens["signed-43"] = 43
        // A cash order with no native payment config whose options to promote offer online card
        // payment, option 2.
        val onDelivery = OrderDetail(
            id = 43, hash = "signed-43", currency = "UAH", items = emptyList(), company = Company(7, true),
            price = OrderDetail.Price(749), orderTotal = null, robotsNote = null, delivery = null,
            payment = Payment("cash", "Оплата при отриманні", null, Payment.Type.Default), nativePaymentConfig = null,
            isNativePaymentAllowed = true, contactsBlock = null, comment = null, analyticsData = null,
            optionsToPromote = OptionsToPromote(OptionsToPromote.Option(2, "Оплата карткою онлайн", null, null), null),
            isChatAvailable = false, isBooked = false, isMinPaymentRequired = false, filters = null, carInsurancePromo = null,
        )
        GlobalContext.get().get<StandInPayments>().answer = PaymentStatus.Unpaid(null)
        val card = SelectedCard.ExistingCard(SelectedCard.ExistingCard.Card("card-1", "4111 **** 1111", "Visa", CardType.VISA))
        val payment = PaymentFlowActivity.Payload(onDelivery, card, PaymentState.PaymentType.Order(false), null, "Сплатити", PrompayPaymentSource.ORDER_DETAILS)
        ActivityScenario.launch<PaymentFlowActivity>(PaymentFlowActivity.Companion().intent(app, payment))
        ActivityScenario.launch<ThankYouPageActivity>(nextStarted(ThankYouPageActivity::class.java))
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Google Pay")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Google Pay").performScrollTo().performClick()
        val payload = walletPayment()
        // The server recorded the offered option's id as the order's new payment method.
        assertEquals(2, Backend.server.store.orderPaymentMethods["signed-43"])
        // The config in the payload comes from the backend's answer to the switch, since
        // onDelivery had none.
        assertEquals(NativePaymentConfig("wallet-43", 749.0, NativePaymentConfig.GooglePayConfig("card-gateway", "merchant-1")), payload.order.nativePaymentConfig)
    }

    /** An unpaid order paid online, which the backend sets up for the wallet, is paid with it from its details. */
    @Test fun anUnpaidOrderIsPaidWithTheWalletFromItsDetails() {
        walletOn()
        Backend.server.store.orders += Order(608, listOf(CartItem(102, 1)), 1299.0, "new")
        // The store also records a choice for order 608 and lists it among segmented orders before
        // the details screen loads it.
        Backend.server.store.orderChoices[608] = OrderChoice(0, 2)
        Backend.server.store.segmentedOrders += 608
        val details = OrderDetailsState.Payload(608, OrderDetailsSource.PUSH, PrompayPaymentSource.ORDER_DETAILS, false)
        ActivityScenario.launch<OrderDetailsActivity>(OrderDetailsActivity.Companion().createIntent(app, details))
        // performScrollToNode throws while the details have not loaded the wallet's button, and
        // runCatching turns that into another poll.
        compose.waitUntil(WAIT_MILLIS) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Google Pay")) }.isSuccess }
        compose.onNodeWithText("Google Pay").performClick()
        val payload = walletPayment()
        assertEquals(608L, payload.order.id)
        // The wallet's price equals the order's total in the store.
        assertEquals(1299.0, payload.order.nativePaymentConfig!!.price, 0.0)
    }
}
