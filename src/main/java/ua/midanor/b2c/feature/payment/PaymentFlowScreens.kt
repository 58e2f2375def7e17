package ua.midanor.b2c.feature.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import ua.midanor.b2c.R
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials
import ua.midanor.b2c.feature.card.input.mvi.CardInputState
import ua.midanor.b2c.feature.payment.mvi.PaymentState
import unnamed.CardInputScreen

/** The payment flow's state, kept across the activity's re-creation (rememberSaveable's form that Java can name). */
@Composable
fun rememberSaveableState(init: () -> MutableState<PaymentState.Payload?>): MutableState<PaymentState.Payload?> = rememberSaveable(init = init)

/** The payment flow's surface (the activity's content). */
@Composable
fun PaymentFlowSurface(content: @Composable () -> Unit) {
    Surface(content = content)
}

/**
 * The flow's card input: the card typed in becomes the payment's credentials and the flow goes on
 * to the payment; the screen closed without a card cancels the payment.
 */
@Composable
fun CardInputDestination(activity: PaymentFlowActivity, payloadState: MutableState<PaymentState.Payload?>, navController: NavController) {
    CardInputScreen(
        payload = CardInputState.Payload(activity.getPayload().actionButtonTitle),
        onFinish = { if (payloadState.value == null) activity.cancelPayment() },
        onCredentials = { credentials ->
            payloadState.value = paymentStateOf(activity, credentials)
            navController.navigate(PaymentFlowScreen.PAYMENT.name)
        },
        onOptionSelected = {},
        onDismiss = {},
    )
}

/** The payment: it runs once for the payload and ends the flow with the status it gives. */
@Composable
fun PaymentDestination(activity: PaymentFlowActivity, payloadState: MutableState<PaymentState.Payload?>) {
    val payload = payloadState.value
    LaunchedEffect(payload) {
        if (payload != null) activity.finishWithResult(activity.getViewModel().pay(payload), payload.credentials)
    }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text(stringResource(R.string.payment_in_progress))
    }
}

/** The payment's state for a card typed in, from the flow's order as PaymentFlowActivity.buildPaymentState takes it. */
private fun paymentStateOf(activity: PaymentFlowActivity, credentials: PaymentCredentials): PaymentState.Payload {
    val payload = activity.getPayload()
    val order = payload.order
    return PaymentState.Payload(
        order.id, order.hash, order.nativePaymentConfig?.jwt, order.price.amount, order.company.id,
        payload.paymentType, credentials, payload.source, order.items,
    )
}
