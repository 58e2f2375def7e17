/*
 * Draws the thank-you page state as one scrolling column. The message and the chat failure block
 * come first and show even while loading; a LOADING state then shows only a spinner. Once loaded,
 * each block shows only when it is set. Each button turns into a ThankYouPageIntent for onIntent,
 * except the chat failure's close, which calls onCloseChatFailure.
 */
package ua.midanor.b2c.feature.order.typ.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R
import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerInteraction
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageIntent
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import unnamed.BannerAction
import unnamed.Destination

/** The thank-you page in its plainest form: the status banner, the order's blocks and its actions. */
@Composable
fun ThankYouPageScreen(
    state: ThankYouPageState,
    message: String?,
    chatFailure: Boolean,
    onCloseChatFailure: () -> Unit,
    onIntent: (ThankYouPageIntent) -> Unit,
) {
    // Padding comes after the scroll, so it sits inside the scrolled content and scrolls with it.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Null shows nothing; the activity sets it from ShowError and clears it whenever an action
        // is sent.
        message?.let { Text(it, Modifier.testTag("typMessage")) }
        // The chat can't open for this buyer (the order's phone is another's): sign in again or close.
        if (chatFailure) {
            Text(stringResource(R.string.order_typ_chat_failure_overlay_title), Modifier.testTag("typChatFailure"))
            Text(stringResource(R.string.order_typ_chat_failure_overlay_subtitle))
            // Login goes to the store as StartChatAuth; the close button only hides the block on
            // this side.
            Button(onClick = { onIntent(ThankYouPageIntent.StartChatAuth) }) { Text(stringResource(R.string.order_typ_chat_failure_overlay_login_button)) }
            OutlinedButton(onClick = onCloseChatFailure) { Text(stringResource(R.string.order_typ_chat_failure_overlay_close_button)) }
        }
        if (state.screenState == ThankYouPageState.ScreenState.LOADING) {
            CircularProgressIndicator()
            // Leaves the column, so no block below is drawn until the state is LOADED.
            return@Column
        }
        // Only an OrderPaymentFailure interaction adds buttons. The first starts payment in parts,
        // and the second starts native payment, shown only when it has a text. Any other
        // interaction shows the title and subtitle alone.
        state.statusBanner?.banner?.let { banner ->
            Text(banner.generalInfo.title, Modifier.testTag("typStatus"))
            banner.generalInfo.subtitle?.let { Text(it) }
            (banner.interaction as? OrderStatusBannerInteraction.OrderPaymentFailure)?.let { failure ->
                Button(onClick = { onIntent(ThankYouPageIntent.BannerClicked(BannerAction.StartPaymentInParts)) }) { Text(failure.buttonText) }
                failure.secondaryButtonText?.let { native ->
                    OutlinedButton(onClick = { onIntent(ThankYouPageIntent.BannerClicked(BannerAction.StartNativePayment)) }) { Text(native) }
                }
            }
        }
        state.orderBlock?.let { order ->
            Text(order.orderNumber, Modifier.testTag("typOrderNumber"))
            OutlinedButton(onClick = { onIntent(ThankYouPageIntent.CopyOrderId) }) { Text(stringResource(R.string.order_typ_copy_order_id_button)) }
        }
        state.deliveryBlock?.let { delivery ->
            Text(delivery.title)
            delivery.description?.let { Text(it) }
        }
        state.paymentBlock?.let { payment ->
            Text(payment.title)
            payment.description?.let { Text(it) }
        }
        // The platform's online payment that the order may switch to: paid by a card typed in.
        state.payload.orderDetail.optionsToPromote?.promPayment?.let { option ->
            OutlinedButton(onClick = { onIntent(ThankYouPageIntent.PayWithCard(SelectedCard.NewCard)) }) { Text(option.title) }
        }
        state.amountBlock?.let { Text(it.total, Modifier.testTag("typAmount")) }
        // A paid order's receipt.
        if (state.payload.orderPaymentStatus?.isPaid == true) {
            // Shown only when the status is present and paid; an order not paid on the way has a
            // null status and gets no receipt button.
            OutlinedButton(onClick = { onIntent(ThankYouPageIntent.DownloadReceipt) }) { Text(stringResource(R.string.order_typ_download_receipt_button)) }
        }
        state.bottomBlock?.let { bottom ->
            bottom.banner?.let { Text(it.title) }
            // One button per destination, in the block's order. The label is chosen by value: Chat
            // gives the chat label, Pay and NativePayment give the pay label, and any other
            // destination gives the order details label.
            bottom.actions.forEach { action ->
                val title = when (action) {
                    Destination.Chat.INSTANCE -> R.string.order_typ_chat_button
                    Destination.Pay.INSTANCE, Destination.NativePayment.INSTANCE -> R.string.order_typ_pay_button
                    else -> R.string.order_typ_order_details_button
                }
                // The tag adds the destination's class name, so Destination.Chat.INSTANCE gets
                // typActionChat.
                Button(onClick = { onIntent(ThankYouPageIntent.Navigate(action)) }, Modifier.testTag("typAction${action.javaClass.simpleName}")) {
                    Text(stringResource(title))
                }
            }
        }
    }
}
