package ua.midanor.b2c.cart

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.core.moneybox.domain.Company
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.Payment
import ua.midanor.b2c.core.prom.pay.domain.model.CardType
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.payment.PaymentFlowActivity
import ua.midanor.b2c.feature.payment.mvi.PaymentState
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import unnamed.StandInPayments

/**
 * The payment flow, from its manifest entry: a saved card goes straight to the payment and the flow
 * ends with RESULT_OK and the payment service's answer (an order paid with its delivery is checked
 * again for the delivery's part); a new card is typed in first.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val order = OrderDetail(
        id = 42, hash = "signed-42", currency = "UAH", items = emptyList(), company = Company(7, true),
        price = OrderDetail.Price(1500), orderTotal = null, robotsNote = null, delivery = null,
        payment = Payment("prom_payment", "Картка", null, Payment.Type.Default), nativePaymentConfig = null,
        isNativePaymentAllowed = false, contactsBlock = null, comment = null, analyticsData = null, optionsToPromote = null,
        isChatAvailable = false, isBooked = false, isMinPaymentRequired = false, filters = null, carInsurancePromo = null,
    )

    private fun pay(card: SelectedCard, type: PaymentState.PaymentType): ActivityScenario<PaymentFlowActivity> {
        val payload = PaymentFlowActivity.Payload(order, card, type, null, "Сплатити", PrompayPaymentSource.ORDER_DETAILS)
        return ActivityScenario.launchActivityForResult(PaymentFlowActivity.Companion().intent(RuntimeEnvironment.getApplication(), payload))
    }

    private fun resultOf(scenario: ActivityScenario<PaymentFlowActivity>): OrderPaymentStatus? {
        compose.waitForIdle()
        // the flow pays and checks the status over the stand-in server: its result stands once it finishes
        waitUntil("the payment flow finished") { runCatching { scenario.result }.isSuccess }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        @Suppress("DEPRECATION")
        return scenario.result.resultData.getParcelableExtra("payment_flow_result")
    }

    @Test fun aSavedCardPaysTheOrderWithTheServicesAnswerAndItsDeliveryAfterTheStatusCheck() {
        GlobalContext.get().get<StandInPayments>().answer = PaymentStatus.Paid
        val scenario = pay(SelectedCard.ExistingCard(SelectedCard.ExistingCard.Card("card-1", "4111 **** 1111", "Visa", CardType.VISA)), PaymentState.PaymentType.Order(true))
        // The payment's answer covers only the order; the delivery's part comes from the status check.
        assertEquals(OrderPaymentStatus(PaymentStatus.Paid, PaymentStatus.Paid), resultOf(scenario))
    }

    @Test fun aNewCardIsTypedInThenTheDeliveryIsPaid() {
        val scenario = pay(SelectedCard.NewCard, PaymentState.PaymentType.Delivery.INSTANCE)
        compose.onNodeWithTag("cardNumber").performTextInput("4111 1111 1111 1111")
        compose.onNodeWithTag("cardMonth").performTextInput("12")
        compose.onNodeWithTag("cardYear").performTextInput("2030")
        compose.onNodeWithTag("cardCvv").performTextInput("123")
        compose.onNodeWithTag("cardConfirm").performClick()
        // The stand-in answers unpaid: the order stays paid, the delivery unpaid.
        assertEquals(OrderPaymentStatus(PaymentStatus.Paid, PaymentStatus.Unpaid(null)), resultOf(scenario))
    }
}
