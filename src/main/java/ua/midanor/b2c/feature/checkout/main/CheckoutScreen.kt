package ua.midanor.b2c.feature.checkout.main

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.details.DeliveryOption
import ua.midanor.b2c.data.model.network.details.PaymentOption
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest
import ua.midanor.b2c.ui.checkout.CheckoutHelper
import ua.midanor.b2c.ui.checkout.NovaPoshtaCityChooserActivity
import ua.midanor.b2c.util.UniqueID
import unnamed.CartInteractor

/**
 * The checkout of one seller's part of the cart (payload.cartId): its lines, the buyer's contacts,
 * the seller's delivery (a Nova Poshta one asks for the city and the warehouse, each from the
 * program's Nova Poshta chooser; one that requires the region asks for it) and payment, a comment; placing it sends the order through the
 * cart's order call, tells the order's number and closes. What the buyer entered outlives the
 * screen's recreation.
 */
@Composable
fun CheckoutScreen(
    payload: CheckoutActivity.Payload,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    cartInteractor: CartInteractor = koinInject(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var checkout by remember { mutableStateOf<Pair<BasketCompanyModel, CompanyFullEntity>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var name by rememberSaveable { mutableStateOf("") }
    var phone by rememberSaveable { mutableStateOf("") }
    var comment by rememberSaveable { mutableStateOf("") }
    var delivery by rememberSaveable { mutableStateOf<DeliveryOption?>(null) }
    var payment by rememberSaveable { mutableStateOf<PaymentOption?>(null) }
    var city by rememberSaveable { mutableStateOf<NovaPoshtaItem?>(null) }
    var warehouse by rememberSaveable { mutableStateOf<NovaPoshtaItem?>(null) }
    var region by rememberSaveable { mutableStateOf("") }
    var sending by remember { mutableStateOf(false) }

    LaunchedEffect(payload) {
        runCatching { cartInteractor.checkoutOf(payload.cartId) }
            .onSuccess { checkout = it }
            .onFailure { error = context.getString(R.string.error_create_order) }
    }
    val chooseCity = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.getParcelableExtra<NovaPoshtaItem>("item")?.let {
            city = it
            warehouse = null
        }
    }
    val chooseWarehouse = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.getParcelableExtra<NovaPoshtaItem>("item")?.let { warehouse = it }
    }

    // back closes the checkout as its close does (the page source it pushed is taken off)
    BackHandler(onBack = onClose)
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.checkout_title))
        val (cart, company) = checkout ?: run {
            error?.let { Text(it) } ?: CircularProgressIndicator()
            TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) }
            return@Column
        }
        Text(company.name.orEmpty())
        cart.items.orEmpty().forEach { item -> Text("${item.productName} × ${item.quantity} ${item.measureUnit.orEmpty()}") }
        cart.totals?.totalPrice?.firstOrNull()?.let { price -> Text("${price.getOrNull(1).orEmpty()} ${price.getOrNull(0).orEmpty()}") }

        Text(stringResource(R.string.checkout_personal_title))
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth().testTag("checkout_name"), label = { Text(stringResource(R.string.checkout_name_hint)) })
        OutlinedTextField(phone, { phone = it }, Modifier.fillMaxWidth().testTag("checkout_phone"), label = { Text(stringResource(R.string.checkout_phone_hint)) })

        Text(stringResource(R.string.checkout_delivery_payment_title))
        company.delivery_options.orEmpty().forEach { option ->
            Choice(option.name, delivery?.id == option.id) {
                delivery = option
                city = null
                warehouse = null
            }
        }
        val pochtomat = delivery?.type == CheckoutHelper.NOVAPOSHTA_PRIVATBANK_TYPE
        if (delivery?.type == CheckoutHelper.NOVAPOSHTA_TYPE || pochtomat) {
            TextButton(onClick = {
                chooseCity.launch(Intent(context, NovaPoshtaCityChooserActivity::class.java).putExtra("type", CheckoutHelper.NOVA_POSHTA_CITY))
            }) { Text(city?.name ?: stringResource(R.string.checkout_np_city_hint)) }
            city?.let { chosen ->
                TextButton(onClick = {
                    chooseWarehouse.launch(
                        Intent(context, NovaPoshtaCityChooserActivity::class.java)
                            .putExtra("type", if (pochtomat) CheckoutHelper.NOVA_POSHTA_WAREHOUSES_POCHTAMAT else CheckoutHelper.NOVA_POSHTA_WAREHOUSES)
                            .putExtra("chooseId", chosen.id),
                    )
                }) { Text(warehouse?.name ?: stringResource(if (pochtomat) R.string.checkout_np_pochtomat_hint else R.string.checkout_np_warehouse_hint)) }
            }
        }
        val regionRequired = delivery?.required_fields.orEmpty().contains("address_region")
        if (regionRequired) {
            OutlinedTextField(region, { region = it }, Modifier.fillMaxWidth().testTag("checkout_region"), label = { Text(stringResource(R.string.checkout_region_hint)) })
        }
        Text(stringResource(R.string.checkout_payment_hint))
        company.payment_options.orEmpty().forEach { option -> Choice(option.name, payment?.id == option.id) { payment = option } }
        OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.checkout_comment_hint)) })
        error?.let { Text(it) }

        Button(
            enabled = !sending,
            modifier = Modifier.fillMaxWidth().testTag("checkout_send"),
            onClick = {
                val chosenDelivery = delivery
                val chosenPayment = payment
                val novaPoshta = chosenDelivery?.type == CheckoutHelper.NOVAPOSHTA_TYPE || pochtomat
                error = when {
                    name.isBlank() || phone.isBlank() -> context.getString(R.string.field_is_required)
                    chosenDelivery == null || chosenPayment == null -> context.getString(R.string.checkout_choose_delivery_payment)
                    novaPoshta && (city == null || warehouse == null) -> context.getString(R.string.checkout_np_choose_city)
                    regionRequired && region.isBlank() -> context.getString(R.string.field_is_required)
                    else -> null
                }
                if (error != null) return@Button
                val request = CreateOrderRequest(
                    cart.id, UniqueID.getDeviceId(context), name, phone, null, true,
                    if (novaPoshta) CheckoutHelper.NovaPoshtaDeliverType.POST_OFFICE.toString() else null, comment,
                )
                request.deliveryOption = chosenDelivery!!.id
                request.paymentOption = chosenPayment!!.id
                city?.let { request.cityRef = it.id; request.addressCity = it.name }
                warehouse?.let { request.warehouseRef = it.id }
                if (regionRequired) request.addressRegion = region
                sending = true
                scope.launch {
                    runCatching { cartInteractor.order(request) }
                        .onSuccess { orderId ->
                            Toast.makeText(context, context.getString(R.string.checkout_order_created, orderId), Toast.LENGTH_LONG).show()
                            onClose()
                        }
                        .onFailure { error = context.getString(R.string.error_create_order) }
                    sending = false
                }
            },
        ) { Text(stringResource(R.string.checkout_send_order)) }
    }
}

/** One of the seller's delivery or payment options. */
@Composable
private fun Choice(title: String?, selected: Boolean, onSelect: () -> Unit) {
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onSelect).padding(vertical = 4.dp)) {
        RadioButton(selected, onClick = onSelect)
        Text(title.orEmpty(), Modifier.padding(start = 8.dp))
    }
}
