/*
 * Draws the checkout from a store's state and sends each buyer action back to it as an intent.
 * Nothing is drawn past the title and cancel until the cart and seller are loaded. The Nova Poshta
 * lookup is a second store, opened by the checkout's state and reporting the chosen place back
 * through its labels. Each label from the checkout store closes the screen, and an OrderPlaced
 * label first shows the order number. A store built here is reset when it leaves composition; a
 * store passed in is left to its caller.
 */
package ua.midanor.b2c.feature.checkout.main

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.feature.checkout.domain.model.InputError
import ua.midanor.b2c.feature.checkout.mvi.CheckoutIntent
import ua.midanor.b2c.feature.checkout.mvi.CheckoutLabel
import ua.midanor.b2c.feature.checkout.mvi.CheckoutState
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterIntent
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterLabel
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterState
import unnamed.CheckoutSuggesterStateMapper
import unnamed.StateHolder2
import unnamed.StoreFlows

/**
 * The checkout of one seller's part of the cart (payload.cartId), drawn from its store
 * (CheckoutStore, CheckoutKoinModule): its lines and sum, the buyer's names and phone, the seller's
 * delivery (a Nova Poshta one asks for the city and the warehouse, each looked up by the checkout's
 * suggester; a courier's asks for the region) and payment, a comment, each field's error; placing it tells the order's number
 * and closes. What the buyer entered outlives the screen (the store keeps it for the next checkout).
 */
@Composable
fun CheckoutScreen(
    payload: CheckoutActivity.Payload,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    store: StateHolder2<CheckoutIntent, CheckoutState, CheckoutLabel>? = null,
) {
    val context = LocalContext.current
    val koin = getKoin()
    // A store given by the caller is used as it is. Otherwise one is fetched from Koin and kept
    // across recompositions; a new payload fetches a new store.
    val checkoutStore = store ?: remember(payload) {
        koin.get<StateHolder2<CheckoutIntent, CheckoutState, CheckoutLabel>>(named("CheckoutStore")) {
            // The store is parameterised by this cart, seller and preferred options. The last
            // slot, the earlier entries, is passed as null.
            parametersOf(CheckoutState.Payload(payload.cartId, payload.companyId, payload.preferredDeliveryOption, payload.preferredPaymentOption, null))
        }
    }
    // Starting from checkoutStore.state lets the first frame show the store's current state
    // instead of waiting for the flow's first emission.
    val state = remember(checkoutStore) { StoreFlows.states(checkoutStore) }.collectAsState(checkoutStore.state).value
    DisposableEffect(checkoutStore) {
        // Only a store built above is reset. Because the effect is keyed on the store, a store
        // replaced after a payload change is reset when its effect is disposed.
        onDispose { if (store == null) checkoutStore.reset() }
    }
    // Each label closes the screen. For OrderPlaced, the toast with the number is shown first, so
    // the number is still visible after the screen is gone.
    LaunchedEffect(checkoutStore) {
        StoreFlows.labels(checkoutStore).collect { label ->
            if (label is CheckoutLabel.OrderPlaced) {
                Toast.makeText(context, context.getString(R.string.checkout_order_created, label.orderId), Toast.LENGTH_LONG).show()
            }
            onClose()
        }
    }
    // Turns a field's InputError into text. For example, {PHONE: TooShort} gives
    // short_phone_number, while TooShort on LAST_NAME falls through to wrong_format, and a field
    // with no entry gives null, meaning no error.
    fun error(field: CheckoutState.Field): String? = state.inputErrors?.get(field)
        ?.let {
            context.getString(
                when {
                    it is InputError.Required -> R.string.field_is_required
                    it is InputError.TooShort && field == CheckoutState.Field.PHONE -> R.string.short_phone_number
                    else -> R.string.wrong_format
                },
            )
        }

    // back closes the checkout as its close does (the page source it pushed is taken off)
    BackHandler(onBack = onClose)
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.checkout_title))
        val cart = state.cart
        val company = state.company
        // Until both the cart and the seller are present, the screen shows state.error if there is
        // one, otherwise a spinner, and a cancel button. return@Column skips every field below.
        if (cart == null || company == null) {
            state.error?.let { Text(it) } ?: CircularProgressIndicator()
            TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) }
            return@Column
        }
        Text(company.name.orEmpty())
        // Each line is the product, its quantity and its unit; a missing unit prints as empty
        // text.
        cart.items.orEmpty().forEach { item -> Text("${item.productName} × ${item.quantity} ${item.measureUnit.orEmpty()}") }
        state.total?.let { Text(it) }

        Text(stringResource(R.string.checkout_personal_title))
        Field(state.firstName, R.string.checkout_name_hint, "checkout_name", error(CheckoutState.Field.FIRST_NAME)) {
            checkoutStore.setState(CheckoutIntent.ChangeField(CheckoutState.Field.FIRST_NAME, it))
        }
        Field(state.lastName, R.string.account_hint_last_name, "checkout_last_name", error(CheckoutState.Field.LAST_NAME)) {
            checkoutStore.setState(CheckoutIntent.ChangeField(CheckoutState.Field.LAST_NAME, it))
        }
        Field(state.phone, R.string.checkout_phone_hint, "checkout_phone", error(CheckoutState.Field.PHONE)) {
            checkoutStore.setState(CheckoutIntent.ChangeField(CheckoutState.Field.PHONE, it))
        }

        Text(stringResource(R.string.checkout_delivery_payment_title))
        // An option is marked chosen when its id matches the selected delivery's id, not when the
        // objects are equal.
        company.delivery_options.orEmpty().forEach { option ->
            Choice(option.name, state.delivery?.id == option.id) { checkoutStore.setState(CheckoutIntent.SelectDelivery(option)) }
        }
        // This holds for both a plain Nova Poshta delivery and a parcel-locker delivery, so both
        // ask for a city and a warehouse.
        if (state.isNovaPoshta) {
            // true asks the store to open the city lookup.
            TextButton(onClick = { checkoutStore.setState(CheckoutIntent.OpenSuggester(true)) }) {
                Text(state.city?.name ?: stringResource(R.string.checkout_np_city_hint))
            }
            // The warehouse button appears only once a city is chosen, because the warehouse
            // lookup (false) is made within that city.
            state.city?.let {
                TextButton(onClick = { checkoutStore.setState(CheckoutIntent.OpenSuggester(false)) }) {
                    // The hint names a parcel locker or a warehouse, depending on the delivery
                    // type.
                    Text(state.warehouse?.name ?: stringResource(if (state.isPochtomat) R.string.checkout_np_pochtomat_hint else R.string.checkout_np_warehouse_hint))
                }
            }
            // A non-null suggester means a lookup is open. A city lookup's pick becomes
            // SelectCity; any other kind, including POCHTOMAT, becomes SelectWarehouse.
            state.suggester?.let { lookup ->
                Suggester(lookup) { place ->
                    checkoutStore.setState(if (lookup.kind == CheckoutSuggesterState.Kind.CITY) CheckoutIntent.SelectCity(place) else CheckoutIntent.SelectWarehouse(place))
                }
            }
            (error(CheckoutState.Field.CITY) ?: error(CheckoutState.Field.WAREHOUSE))?.let { Text(stringResource(R.string.checkout_np_choose_city)) }
        }
        // The region field is shown only when the chosen delivery lists address_region among its
        // required fields.
        if (state.isRegionRequired) {
            Field(state.region, R.string.checkout_region_hint, "checkout_region", error(CheckoutState.Field.REGION)) {
                checkoutStore.setState(CheckoutIntent.ChangeField(CheckoutState.Field.REGION, it))
            }
        }
        Text(stringResource(R.string.checkout_payment_hint))
        company.payment_options.orEmpty().forEach { option ->
            Choice(option.name, state.payment?.id == option.id) { checkoutStore.setState(CheckoutIntent.SelectPayment(option)) }
        }
        // An error on either DELIVERY or PAYMENT shows one shared message, since neither has a
        // field of its own.
        if (state.inputErrors.orEmpty().keys.any { it == CheckoutState.Field.DELIVERY || it == CheckoutState.Field.PAYMENT }) {
            Text(stringResource(R.string.checkout_choose_delivery_payment))
        }
        // The comment has no error and no test tag; each change goes to the store as
        // ChangeComment.
        OutlinedTextField(state.comment.orEmpty(), { checkoutStore.setState(CheckoutIntent.ChangeComment(it)) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.checkout_comment_hint)) })
        state.error?.let { Text(it) }
        state.legalInfo?.let { Text(it) }

        // The button is disabled while an order is being sent, so a second tap sends no PlaceOrder
        // meanwhile.
        Button(
            enabled = !state.isSending,
            modifier = Modifier.fillMaxWidth().testTag("checkout_send"),
            onClick = { checkoutStore.setState(CheckoutIntent.PlaceOrder) },
        ) { Text(stringResource(R.string.checkout_send_order)) }
    }
}

/**
 * The open Nova Poshta lookup (its store, CheckoutSuggesterStore): a phrase narrows the places
 * found; a tapped one goes to the checkout.
 */
@Composable
private fun Suggester(payload: CheckoutSuggesterState.Payload, onSelect: (NovaPoshtaItem) -> Unit) {
    val koin = getKoin()
    val store = remember(payload) {
        koin.get<StateHolder2<CheckoutSuggesterIntent, CheckoutSuggesterState, CheckoutSuggesterLabel>>(named("CheckoutSuggesterStore")) { parametersOf(payload) }
    }
    val state = remember(store) { StoreFlows.states(store) }.collectAsState(store.state).value
    DisposableEffect(store) { onDispose { store.reset() } }
    // Each label carries the place chosen in this store, which is handed to the checkout through
    // onSelect.
    LaunchedEffect(store) { StoreFlows.labels(store).collect { onSelect(it.selected) } }
    // Supplies the field's hint for the lookup kind and the nothing-found text.
    val texts = koinInject<CheckoutSuggesterStateMapper>()
    OutlinedTextField(
        state.query.orEmpty(), { store.setState(CheckoutSuggesterIntent.Query(it)) }, Modifier.fillMaxWidth().testTag("checkout_suggester"),
        label = { Text(texts.hint(payload.kind)) },
    )
    (state.error ?: texts.nothingFound(state))?.let { Text(it) }
    // Tapping a place sends Select to this store; the choice reaches the checkout only through the
    // label collected above.
    state.suggestions.orEmpty().forEach { place ->
        Text(place.name.orEmpty(), Modifier.fillMaxWidth().clickable { store.setState(CheckoutSuggesterIntent.Select(place)) }.padding(vertical = 8.dp))
    }
}

/** One of the buyer's fields, with its error under it. */
@Composable
private fun Field(value: String?, label: Int, tag: String, error: String?, onChange: (String) -> Unit) {
    // A null value is shown as empty text. isError and the supporting text both follow from a
    // non-null error, so the error appears under the field.
    OutlinedTextField(
        value.orEmpty(), onChange, Modifier.fillMaxWidth().testTag(tag),
        label = { Text(stringResource(label)) }, isError = error != null, supportingText = error?.let { { Text(it) } },
    )
}

/** One of the seller's delivery or payment options. */
@Composable
private fun Choice(title: String?, selected: Boolean, onSelect: () -> Unit) {
    // Both the row and its radio button call onSelect, so a tap anywhere on the option picks it.
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onSelect).padding(vertical = 4.dp)) {
        RadioButton(selected, onClick = onSelect)
        Text(title.orEmpty(), Modifier.padding(start = 8.dp))
    }
}
