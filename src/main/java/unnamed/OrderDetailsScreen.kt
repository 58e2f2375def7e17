package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.ui.toast
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsIntent
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.OrderProductReviewState
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.contract.TaskResultContracts

/**
 * The order details screen (OrderDetailsActivity): the payload's order as its view model maps it,
 * a progress while it loads, a placeholder with its buttons when it fails. The order's receipts are
 * chosen and downloaded (opened in the browser); the store's labels close the screen or open the
 * sign-in. The order's action buttons (as its store gives them) and a product's tap go where the
 * order details' router (OrderDetailsRouter: the first commit's OrderNavigator) leads: write to the
 * seller or show its numbers to call, cancel it (the cancel overlay), review the seller or a
 * delivered product (or see the buyer's review of it), complain, order again (then the cart opens), pay (or pay with
 * Google Pay where the order offers the wallet: its sheet's token pays the order in the payment flow); archive runs in the store; a sent
 * parcel's waybill number is copied and a Nova Poshta one tracked (the Nova Poshta tracking).
 */
@Composable
fun OrderDetailsScreen(
    payload: OrderDetailsState.Payload,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OrderDetailsViewModel = koinViewModel { parametersOf(payload) },
    onSignIn: () -> Unit = LocalContext.current.let { context -> { Router.openLogin(context) } },
    router: OrderDetailsRouter = koinInject(),
) {
    val state by viewModel.state.collectAsState()
    val receiptChoice by viewModel.receiptChoiceState.collectAsState()
    val context = LocalContext.current
    var actions by remember { mutableStateOf<OrderDetailsLabel.Actions?>(null) }
    var payment by remember { mutableStateOf<OrderDetailsLabel.Payment?>(null) }
    // the screens the router opens for a result (payment, reviews, the cart) send the order to be loaded again
    val activityLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.dispatch(OrderDetailsIntent.ReloadOrderClicked.INSTANCE)
    }
    val scope = rememberCoroutineScope()
    val resultLauncher = remember(activityLauncher) { ResultLauncher(scope, context, activityLauncher) }
    val paymentsClient: PaymentsClient = koinInject()
    // Google Pay's sheet: its payment data is the wallet's token for the order's payment; a cancelled sheet leaves the order as it is
    val wallet = rememberLauncherForActivityResult(TaskResultContracts.GetPaymentDataResult()) { result ->
        result.extractPaymentData()?.let { viewModel.dispatch(OrderDetailsIntent.NativePaymentTokenReceived(it)) }
    }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { label ->
            when (label) {
                OrderDetailsLabel.Close -> onBack()
                OrderDetailsLabel.SignIn -> onSignIn()
                is OrderDetailsLabel.ReceiptDownload -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(label.url)))
                is OrderDetailsLabel.Actions -> actions = label
                is OrderDetailsLabel.Payment -> payment = label
                is OrderDetailsLabel.NativePayment ->
                    wallet.requestPayment(paymentsClient, label.config.googlePayConfig.gateway, label.config.googlePayConfig.gatewayMerchantId, label.config.price)
                is OrderDetailsLabel.Prompay -> (context as? Activity)?.let {
                    router.startNativePayment(label.order, label.token, false, PrompayPaymentSource.ORDER_DETAILS, it, resultLauncher)
                }
                is OrderDetailsLabel.Chat -> router.openOrderChat(context, label.order)
                is OrderDetailsLabel.ReviewSeller -> router.openCompanyReviewForm(context, label.orderId, label.companyId, label.rating, resultLauncher)
                is OrderDetailsLabel.CancelOrder -> (context as? FragmentActivity)?.let { activity ->
                    router.showCancelOrderOverlay(activity.supportFragmentManager, label.order) { reason: Any? ->
                        viewModel.dispatch(OrderDetailsIntent.OrderCancelled(reason as String))
                    }
                }
                is OrderDetailsLabel.Complaint -> (context as? BaseFragmentActivity)?.let { activity ->
                    router.showComplaintOverlay(activity, label.companyId, label.orderId, resultLauncher)
                }
                is OrderDetailsLabel.PaymentInParts -> router.openPaymentInPartsVerification(context, label.order)
                is OrderDetailsLabel.ProductReviewForm ->
                    router.openProductReviewForm(context, label.productId, ProductFeedbackSource.ORDER_DETAILS, resultLauncher)
                is OrderDetailsLabel.ProductReview -> router.openProductReviewDetail(context, label.reviewId, resultLauncher)
                is OrderDetailsLabel.Tracking -> {
                    // the button copies the waybill number (its label says so); a Nova Poshta parcel's is also tracked
                    Util.copyToClipboard(context, label.declarationId)
                    toast(context, R.string.copied_to_buffer)
                    if (label.novaPoshta) Router.openTrackNovaPoshtaTTN(context, label.declarationId)
                }
                // the seller's numbers to call
                is OrderDetailsLabel.Contacts -> router.showPhoneNumbers(context, label.phones, 0, label.companyId.toLong(), label.orderId, null, false)
                OrderDetailsLabel.Cart -> router.openReorderFlow(context, resultLauncher)
                is OrderDetailsLabel.Notice -> toast(context, label.text)
            }
        }
    }
    val payText = stringResource(R.string.order_details_pay)
    val onPay: (OrderDetail) -> Unit = { order ->
        (context as? Activity)?.let { router.startPayment(it, order, false, payText, resultLauncher, PrompayPaymentSource.ORDER_DETAILS) }
    }
    val onOpenProduct: (Long, String) -> Unit = { id, name -> router.openProductDetails(context, id, PreloadedProduct(name, null, null, null, null, null)) }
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
    onOpenProduct: (Long, String) -> Unit,
    dispatch: (OrderDetailsIntent) -> Unit,
    actions: OrderDetailsLabel.Actions?,
    payment: OrderDetailsLabel.Payment?,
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
                Modifier.fillMaxWidth().clickable { onOpenProduct(product.productId, product.name) }.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(product.name, Modifier.weight(1f))
                Text("${NumberFormatter.formatDouble(product.quantity)} × ${product.price?.let { NumberFormatter.formatDouble(it) }.orEmpty()}")
            }
            // a delivered line's review: one to write, or the buyer's own
            when (val review = product.reviewState) {
                OrderProductReviewState.WithoutReview -> TextButton(onClick = { dispatch(OrderDetailsIntent.CreateProductReviewClicked(product.productId)) }) {
                    Text(stringResource(R.string.order_product_review_create))
                }
                is OrderProductReviewState.WithReview -> TextButton(onClick = { dispatch(OrderDetailsIntent.ShowProductReviewClicked(review.rateId)) }) {
                    Text(stringResource(R.string.show_opinion))
                }
                null -> Unit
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
        payment?.let { toPay ->
            item {
                Button(onClick = { onPay(toPay.order) }) { Text(stringResource(R.string.order_details_pay)) }
                if (toPay.isNativePaymentAvailable) {
                    OutlinedButton(onClick = { dispatch(OrderDetailsIntent.NativePaymentButtonClicked.INSTANCE) }) { Text(stringResource(R.string.payment_native_title)) }
                }
            }
        }
        // the order's actions: the main one first, each sent to the order's store
        actions?.let { shown ->
            items((listOfNotNull(shown.primary) + shown.buttons).filter { it.type in ANSWERED_ACTIONS }) { button ->
                val onClick = { OrderAction.of(button.type)?.let { dispatch(OrderDetailsIntent.OrderInteraction(OrderIntent.Action(it))) }; Unit }
                if (button == shown.primary) Button(onClick = onClick) { Text(button.text) } else OutlinedButton(onClick = onClick) { Text(button.text) }
            }
        }
    }
}

/** The order's actions that this screen carries out (their store answers each with where to go). */
private val ANSWERED_ACTIONS = setOf(
    OrderActionType.Chat, OrderActionType.Cancel, OrderActionType.AddCompanyReview, OrderActionType.RepeatOrder, OrderActionType.Archive, OrderActionType.Unarchive,
    OrderActionType.CopyTrackingNumber, OrderActionType.Contacts, OrderActionType.Complain,
)
