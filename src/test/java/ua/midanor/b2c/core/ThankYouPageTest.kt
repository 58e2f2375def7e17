package ua.midanor.b2c.core

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextEquals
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
import ua.midanor.b2c.Backend
import server.CartItem
import server.Order
import server.OrderChoice
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.core.moneybox.domain.Company
import ua.midanor.b2c.core.moneybox.domain.OptionsToPromote
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.Payment
import ua.midanor.b2c.core.prom.pay.domain.model.CardType
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.feature.order.typ.mvi.copy
import ua.midanor.b2c.feature.order.typ.presentation.ThankYouPageActivity
import ua.midanor.b2c.feature.payment.PaymentFlowActivity
import ua.midanor.b2c.feature.payment.mvi.PaymentState
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import ua.midanor.b2c.ui.profile.login.LoginActivity
import unnamed.StandInPayments
import unnamed.UserUseCase

/**
 * The thank-you page after an order: the payment flow ends on it (ThankYouPageResultRouter), it
 * shows how the order stands (a paid one with its receipt, an unpaid one offered to pay again), its
 * seller's chat needs the order's contacts, and its order-details action opens the order for a
 * signed-in buyer and the sign-in for a guest.
 */
@RunWith(RobolectricTestRunner::class)
class ThankYouPageTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server.store.receipts[42] = listOf("Чек оплати" to "https://receipts.example/42/pay")
            // an order sent by Nova Poshta and paid online, not paid yet
            Backend.server.store.orders += Order(43, listOf(CartItem(102, 1)), 1299.0, "new")
            Backend.server.store.orderChoices[43] = OrderChoice(1, 2)
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private val order = OrderDetail(
        id = 42, hash = "signed-42", currency = "UAH", items = emptyList(), company = Company(7, true),
        price = OrderDetail.Price(1500), orderTotal = null, robotsNote = null, delivery = null,
        payment = Payment("prom_payment", "Картка", null, Payment.Type.Default), nativePaymentConfig = null,
        isNativePaymentAllowed = false, contactsBlock = null, comment = null, analyticsData = null, optionsToPromote = null,
        isChatAvailable = false, isBooked = false, isMinPaymentRequired = false, filters = null, carInsurancePromo = null,
    )

    /** Pays the order with a saved card and opens the page the payment flow goes on to. */
    private fun payAndOpenThankYouPage(answer: PaymentStatus = PaymentStatus.Paid, order: OrderDetail = this.order) {
        GlobalContext.get().get<StandInPayments>().answer = answer
        val card = SelectedCard.ExistingCard(SelectedCard.ExistingCard.Card("card-1", "4111 **** 1111", "Visa", CardType.VISA))
        val payload = PaymentFlowActivity.Payload(order, card, PaymentState.PaymentType.Order(false), null, "Сплатити", PrompayPaymentSource.ORDER_DETAILS)
        ActivityScenario.launch<PaymentFlowActivity>(PaymentFlowActivity.Companion().intent(app, payload))
        var typ: Intent? = null
        compose.waitUntil(WAIT_MILLIS) {
            typ = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ThankYouPageActivity::class.java.name } ?: typ
            typ != null
        }
        ActivityScenario.launch<ThankYouPageActivity>(typ!!)
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Деталі замовлення")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun aPaidOrderEndsOnItsThankYouPageWithItsReceiptItsChatNoticeAndItsDetails() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        payAndOpenThankYouPage()
        compose.onNodeWithTag("typStatus").assertTextEquals("Дякуємо! Замовлення оплачено")
        compose.onNodeWithTag("typOrderNumber").assertTextEquals("Замовлення № 42")
        // its receipt, from the order's receipts
        compose.onNodeWithText("Завантажити чек").performClick()
        var receipt: Intent? = null
        waitUntil("the receipt started") { shadowOf(app).nextStartedActivity?.also { receipt = it } != null }
        assertEquals("https://receipts.example/42/pay", receipt!!.dataString)
        // the seller's chat needs the order's contacts (this order bears none): the buyer is told so
        compose.onNodeWithText("Написати продавцю").performClick()
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText("Не вдалося відкрити чат")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Деталі замовлення").performScrollTo().performClick()
        compose.waitForIdle()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(42, details.getParcelableExtra<OrderDetailsState.Payload>("payload")?.orderId)
    }

    /** A payment that did not go through leaves the order unpaid: the page offers to pay, which opens the payment flow again. */
    @Test fun anUnpaidOrderIsOfferedToPayAgain() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        payAndOpenThankYouPage(PaymentStatus.Unpaid(null))
        compose.onNodeWithTag("typStatus").assertTextEquals("Замовлення не оплачено")
        compose.onAllNodesWithText("Оплатити")[0].performClick()
        compose.waitForIdle()
        val payment = shadowOf(app).nextStartedActivity
        assertEquals(PaymentFlowActivity::class.java.name, payment.component!!.className)
    }

    /** An order offered the platform's online payment switches to it on the server, then goes to the payment flow. */
    @Test fun anOrderSwitchesToTheOfferedOnlinePayment() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        val offered = order.copy(optionsToPromote = OptionsToPromote(OptionsToPromote.Option(5, "Оплата карткою онлайн", null, null), null))
        payAndOpenThankYouPage(PaymentStatus.Unpaid(null), offered)
        compose.onNodeWithText("Оплата карткою онлайн").performClick()
        var payment: Intent? = null
        waitUntil("the payment started") { shadowOf(app).nextStartedActivity?.also { payment = it } != null }
        assertEquals(PaymentFlowActivity::class.java.name, payment!!.component!!.className)
        assertEquals(5, Backend.server.store.orderPaymentMethods["signed-42"])
        // the offered payment bears no text: the old payment's "Картка" does not go on with it
        val flow = payment!!.getParcelableExtra("payload", PaymentFlowActivity.Payload::class.java)!!
        assertEquals("Оплата карткою онлайн", flow.order.payment.typeKey)
        assertEquals("", flow.order.payment.description)
    }

    /** An order paid from its details shows its delivery and payment by name, as the details do. */
    @Test fun anOrderPaidFromItsDetailsShowsItsDeliveryAndPaymentByName() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User(1, "token-1", true, "+380501234567"))
        Backend.server.store.signedInUserId = 1
        val details = OrderDetailsState.Payload(43, OrderDetailsSource.PUSH, PrompayPaymentSource.ORDER_DETAILS, false)
        ActivityScenario.launch<OrderDetailsActivity>(OrderDetailsActivity.Companion().createIntent(app, details)).use {
            compose.waitUntil(WAIT_MILLIS) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Оплатити замовлення")) }.isSuccess }
            compose.onNodeWithText("Оплатити замовлення").performClick()
            compose.waitForIdle()
        }
        val flow = shadowOf(app).nextStartedActivity.getParcelableExtra("payload", PaymentFlowActivity.Payload::class.java)!!
        payAndOpenThankYouPage(PaymentStatus.Unpaid(null), flow.order)
        compose.onAllNodesWithText("nova_poshta").assertCountEquals(0)
        compose.onNodeWithText("Нова Пошта").assertExists()
        compose.onNodeWithText("Карткою онлайн").assertExists()
    }

    @Test fun aGuestIsSignedInBeforeTheOrderDetails() {
        GlobalContext.get().get<UserUseCase>().saveUser(UserUseCase.User.GUEST)
        payAndOpenThankYouPage()
        compose.onNodeWithText("Деталі замовлення").performClick()
        compose.waitForIdle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
