package unnamed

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsIntent
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState

/**
 * The order details screen (OrderDetailsActivity): the payload's order as its view model maps it,
 * a progress while it loads, a placeholder with its buttons when it fails. A product opens its
 * card; the order's receipts are chosen and downloaded (opened in the browser); the store's labels
 * close the screen or open the sign-in.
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
    LaunchedEffect(viewModel) {
        viewModel.events.collect { label ->
            when (label) {
                OrderDetailsLabel.Close -> onBack()
                OrderDetailsLabel.SignIn -> onSignIn()
                is OrderDetailsLabel.ReceiptDownload -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(label.url)))
            }
        }
    }
    Column(modifier.fillMaxSize()) {
        PromTopAppBar(stringResource(R.string.order_number_send, payload.orderId), onBack)
        when (val current = state) {
            is OrderDetailsState2.LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is OrderDetailsState2.ErrorState -> OrderDetailsError(current, viewModel::dispatch)
            is OrderDetailsState2.ContentState -> OrderDetailsContent(current, receiptChoice, onOpenProduct, viewModel::dispatch)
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
    }
}
