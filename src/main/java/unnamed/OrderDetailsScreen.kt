package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.ui.toast
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsIntent
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.OrderProduct
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.feature.chat.room.domain.models.ChatSendOrderProduct
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.feature.payment.PaymentFlowActivity
import ua.midanor.b2c.feature.payment.mvi.PaymentState
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import ua.midanor.b2c.ui.basket.CartListActivity
import ua.midanor.b2c.ui.product.CompanyPhonesDialog
import ua.midanor.b2c.ui.profile.history.cancel.dialog.CancelOrderOverlayFragment
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource
import androidx.fragment.app.FragmentActivity

/**
 * The order details screen (OrderDetailsActivity): the payload's order as its view model maps it,
 * a progress while it loads, a placeholder with its buttons when it fails. A product opens its
 * card; the order's receipts are chosen and downloaded (opened in the browser); the store's labels
 * close the screen or open the sign-in. The order's action buttons (as its store gives them) write
 * to the seller or show its numbers to call, cancel it (the cancel overlay), review the seller, order again (then the cart opens), archive,
 * copy a sent parcel's waybill number and track a Nova Poshta one (the Nova Poshta tracking); an order still to
 * be paid gets its pay button, which opens the payment flow.
 */
@Composable
fun OrderDetailsScreen(
    payload: OrderDetailsState.Payload,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OrderDetailsViewModel = koinViewModel { parametersOf(payload) },
    onSignIn: () -> Unit = LocalContext.current.let { context -> { Router.openLogin(context) } },
    onOpenProduct: (Long) -> Unit = LocalContext.current.let { context -> { id -> Router.openProductCard(context, id.toInt()) } },
) {
    val state by viewModel.state.collectAsState()
    val receiptChoice by viewModel.receiptChoiceState.collectAsState()
    val context = LocalContext.current
    var actions by remember { mutableStateOf<OrderDetailsLabel.Actions?>(null) }
    var payment by remember { mutableStateOf<OrderDetail?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { label ->
            when (label) {
                OrderDetailsLabel.Close -> onBack()
                OrderDetailsLabel.SignIn -> onSignIn()
                is OrderDetailsLabel.ReceiptDownload -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(label.url)))
                is OrderDetailsLabel.Actions -> actions = label
                is OrderDetailsLabel.Payment -> payment = label.order
                is OrderDetailsLabel.Chat -> RoomLauncher.get().launch(context, orderChat(label.order))
                is OrderDetailsLabel.ReviewSeller -> context.startActivity(
                    CompanyReviewFormActivity.createIntent(
                        context,
                        CompanyReviewFormActivity.Payload(
                            FeedbackSource.ORDER_DETAILS, CompanyReviewFormActivity.Payload.Mode.Create(label.companyId, label.orderId), initialRating = label.rating,
                        ),
                    ),
                )
                is OrderDetailsLabel.CancelOrder -> (context as? FragmentActivity)?.let { activity ->
                    CancelOrderOverlayFragment.factory
                        .newInstance(CancelOrderOverlayFragment.Payload(label.order, OrderCancelSource.ORDER_DETAILS)) { reason -> viewModel.dispatch(OrderDetailsIntent.OrderCancelled(reason)) }
                        .show(activity.supportFragmentManager, null)
                }
                is OrderDetailsLabel.Tracking -> {
                    // the button copies the waybill number (its label says so); a Nova Poshta parcel's is also tracked
                    Util.copyToClipboard(context, label.declarationId)
                    toast(context, R.string.copied_to_buffer)
                    if (label.novaPoshta) Router.openTrackNovaPoshtaTTN(context, label.declarationId)
                }
                // the seller's numbers to call, in the dialog the older screens show them in
                is OrderDetailsLabel.Contacts -> (context as? Activity)?.let { CompanyPhonesDialog(it, label.phones.toTypedArray()).show() }
                OrderDetailsLabel.Cart -> context.startActivity(
                    CartListActivity.navigator.createIntent(context, CartListActivity.Payload(CartPagePromEvent.Source.REORDER_BUTTON, null)),
                )
            }
        }
    }
    val payText = stringResource(R.string.order_details_pay)
    val onPay: (OrderDetail) -> Unit = { order ->
        context.startActivity(
            PaymentFlowActivity.Companion().intent(
                context,
                PaymentFlowActivity.Payload(order, SelectedCard.NewCard, PaymentState.PaymentType.Order(false), null, payText, PrompayPaymentSource.ORDER_DETAILS),
            ),
        )
    }
    Column(modifier.fillMaxSize()) {
        PromTopAppBar(stringResource(R.string.order_number_send, payload.orderId), onBack)
        when (val current = state) {
            is OrderDetailsState2.LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is OrderDetailsState2.ErrorState -> OrderDetailsError(current, viewModel::dispatch)
            is OrderDetailsState2.ContentState -> OrderDetailsContent(current, receiptChoice, onOpenProduct, viewModel::dispatch, actions, payment, onPay)
        }
    }
}

@Composable
private fun OrderDetailsError(state: OrderDetailsState2.ErrorState, dispatch: (OrderDetailsIntent) -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(state.title, style = AppTheme.typography.titleMedium)
        Text(state.subtitle)
        state.primaryButton?.let { button -> Button(onClick = { dispatch(button.intent) }) { Text(button.text) } }
        state.secondaryButton?.let { button -> OutlinedButton(onClick = { dispatch(button.intent) }) { Text(button.text) } }
    }
}

@Composable
private fun OrderDetailsContent(
    state: OrderDetailsState2.ContentState,
    receiptChoice: ReceiptChoiceState?,
    onOpenProduct: (Long) -> Unit,
    dispatch: (OrderDetailsIntent) -> Unit,
    actions: OrderDetailsLabel.Actions?,
    payment: OrderDetail?,
    onPay: (OrderDetail) -> Unit,
) {
    val order = state.orderProducts
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Text(state.company.name, style = AppTheme.typography.titleMedium)
            Text(order.status.text)
            Text(order.date)
            order.cancellationReason?.let { Text(it) }
        }
        items(order.products) { product ->
            Row(
                Modifier.fillMaxWidth().clickable { onOpenProduct(product.productId) }.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(product.name, Modifier.weight(1f))
                Text("${NumberFormatter.formatDouble(product.quantity)} × ${product.price?.let { NumberFormatter.formatDouble(it) }.orEmpty()}")
            }
        }
        state.delivery?.let { delivery ->
            item {
                Text(delivery.deliveryTypeLabel)
                if (delivery.address.isNotEmpty()) Text(delivery.address)
            }
        }
        state.payment?.let { payment -> item { Text(payment.name) } }
        items(state.total.rows) { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(row.title.orEmpty())
                Text(row.value.orEmpty())
            }
        }
        state.total.totalPrice?.let { price -> item { Text(price, style = AppTheme.typography.titleMedium) } }
        state.comment?.let { comment -> item { Text(comment) } }
        // the order's receipts: one is chosen, then downloaded
        receiptChoice?.receipts?.takeIf { it.isNotEmpty() }?.let { receipts ->
            items(receipts) { receipt ->
                Row(
                    Modifier.fillMaxWidth().clickable { dispatch(OrderDetailsIntent.ReceiptChoiceOptionClicked(receipt.id)) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = receipt.isSelected, onClick = { dispatch(OrderDetailsIntent.ReceiptChoiceOptionClicked(receipt.id)) })
                    Text(receipt.text)
                }
            }
            item {
                Button(onClick = { dispatch(OrderDetailsIntent.ReceiptChoiceDownloadClicked.INSTANCE) }, enabled = receiptChoice.selected != null) {
                    Text(stringResource(R.string.order_details_receipt_download))
                }
            }
        }
        payment?.let { toPay -> item { Button(onClick = { onPay(toPay) }) { Text(stringResource(R.string.order_details_pay)) } } }
        // the order's actions: the main one first, each sent to the order's store
        actions?.let { shown ->
            items((listOfNotNull(shown.primary) + shown.buttons).filter { it.type in ANSWERED_ACTIONS }) { button ->
                val onClick = { OrderAction.of(button.type)?.let { dispatch(OrderDetailsIntent.OrderInteraction(OrderIntent.Action(it))) }; Unit }
                if (button == shown.primary) Button(onClick = onClick) { Text(button.text) } else OutlinedButton(onClick = onClick) { Text(button.text) }
            }
        }
    }
}

/** The chat with the order's seller, the order going with it (its total, status and products). */
private fun orderChat(order: OrderBaseDomainModel): RoomPayload {
    val total = order.total.totalPrice ?: order.total.basePrice
    val products = order.products.map { it as OrderProduct }.map { product ->
        ChatSendOrderProduct(
            product.productId, product.name, (product.discountedPrice ?: product.price ?: 0.0).toString(), order.currencyCode,
            product.imageUrl, Math.ceil(product.quantity), "", false,
        )
    }
    return RoomPayload.WithContext(
        order.company.id.toString(),
        SendContext.Order(total.toString(), order.currencyCode, order.id.toLong(), order.status.status.ordinal, products),
        ChatPageEventSource.ORDER_DETAILS,
    )
}

/** The order's actions that this screen carries out (their store answers each with where to go). */
private val ANSWERED_ACTIONS = setOf(
    OrderActionType.Chat, OrderActionType.Cancel, OrderActionType.AddCompanyReview, OrderActionType.RepeatOrder, OrderActionType.Archive, OrderActionType.Unarchive,
    OrderActionType.CopyTrackingNumber, OrderActionType.Contacts,
)
