/*
 * Shows the cart list and drives it through a store that is either passed in or made by Koin for
 * the payload. The screen tells the store when it opens and closes. It draws from the store's
 * states and acts on each label the store emits, whether that means navigation, snackbars or
 * restoring a removed line. It sends one intent per click. While no cart has arrived, the body is
 * a spinner or an error placeholder. An empty cart gets the empty placeholder, and otherwise the
 * list appears, one section per seller. CartTab places the screen in the main screen's tab.
 */
@file:JvmName("CartListScreenKt")

package unnamed

import android.content.Context
import android.content.Intent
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.cart.list.legacy.localisation.FeatureCartListLegacyStringResource
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListIntent
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.navigation.BottomNavigationItem
import ua.midanor.b2c.feature.checkout.main.CheckoutActivity
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.ui.product.listing.ListingActivity
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.product.ProductCardActivity

/**
 * The cart list: the carts by seller (the seller's name opens the seller) with their products (the
 * name opens the product, or, where it can't be bought, its category's listing; quantity picker; remove, undone on the snackbar's button) and each
 * seller's order button, drawn from the store that Koin gives under "LegacyCartListStore" for the
 * payload (pulled down, it loads the cart again); a seller's order opens the checkout of that seller's part (the store's OpenCheckout). The
 * store's snackbar labels show in the screen's snackbar host; a true value of scrollToTop (the cart
 * tab picked again) scrolls the list to its top. The empty cart's button goes shopping (the store's
 * OpenMainScreen): onGoShopping, else the main screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegacyCartListScreen(
    payload: LegacyCartListState.Payload,
    fragmentManagerProvider: () -> FragmentManager,
    navigationIcon: ImageVector?,
    onNavigationClick: () -> Unit,
    modifier: Modifier? = null,
    store: StateHolder2<CartListIntent, LegacyCartListState, CartListEffect>? = null,
    snackbarHostState: SnackbarHostState? = null,
    scrollToTop: Flow<Boolean>,
    title: String? = null,
    onGoShopping: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val koin = getKoin()
    // Koin's factory makes a new store on every get, so remember keeps one store across
    // recompositions; a different payload gives a new store. A store passed by the caller is used
    // as is and never remembered here.
    val cartStore = store ?: remember(payload) {
        koin.get<StateHolder2<CartListIntent, LegacyCartListState, CartListEffect>>(named("LegacyCartListStore")) {
            parametersOf(payload)
        }
    }
    val snackbar = snackbarHostState ?: remember { SnackbarHostState() }
    // Kept per store so recomposition does not make a new flow. The store's current state is shown
    // until the flow emits its first value.
    val states = remember(cartStore) { StoreFlows.states(cartStore) }
    val state = states.collectAsState(cartStore.state).value
    val listState = rememberLazyListState()

    // Keyed on the store, so a new store closes the old one before opening itself. Only a store
    // this screen made is reset on leaving, since a passed-in store's lifetime belongs to its
    // caller.
    DisposableEffect(cartStore) {
        cartStore.setState(CartListIntent.ScreenOpened.INSTANCE)
        onDispose {
            cartStore.setState(CartListIntent.ScreenClosed.INSTANCE)
            if (store == null) cartStore.reset()
        }
    }
    // Restarts with each new store and stops when the screen leaves composition. Labels that
    // arrive while it is not collecting are not handled here.
    LaunchedEffect(cartStore) {
        StoreFlows.labels(cartStore).collect { label ->
            val text = when (label) {
                is CartListEffect.ShowSnackbar -> label.text
                is CartListEffect.ShowCartOverflowSnackbar -> label.text
                is CartListEffect.ShowOutdatedPriceSnackbar -> label.text
                else -> null
            }
            // The three snackbar labels were turned into text above and are shown after this
            // block. This block handles navigation, hiding and the undo snackbar.
            when (label) {
                is CartListEffect.HideSnackbar -> snackbar.currentSnackbarData?.dismiss()
                is OpenCheckout -> context.startActivity(
                    CheckoutActivity.Launcher().createIntent(context, CheckoutActivity.Payload(label.cartId, label.companyId, null, null)),
                )
                is OpenMainScreen -> onGoShopping?.invoke() ?: context.startActivity(
                    Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                )
                is OpenProduct -> context.startActivity(
                    Intent(context, ProductCardActivity::class.java).putExtra(ProductCardActivity.EXTRA_PRODUCT_ID, label.productId.toInt()),
                )
                is OpenCompany -> context.findActivity()?.let { context.startActivity(CompanyScreenLauncher.createIntent(it, label.companyId)) }
                // a line that can't be bought opens its category's listing
                is OpenSimilarProducts -> context.startActivity(
                    ListingActivity.newInstance(context, ProductListingLauncher.Target.ByFilters(ListingType.Category(label.categoryId.toString()), label.source)),
                )
                // the removed line's snackbar puts it back on its button
                is CartListEffect.ShowRemovedProductSnackbar -> launch {
                    // Runs in its own coroutine because showSnackbar suspends until the snackbar
                    // is dismissed or its button is pressed. Awaiting it inline would hold back
                    // every later label.
                    val result = snackbar.showSnackbar(label.text, label.buttonText, duration = SnackbarDuration.Long)
                    if (result == SnackbarResult.ActionPerformed) {
                        // Only a press on the snackbar's button sends the removed line back; a
                        // timeout or a swipe does nothing.
                        cartStore.setState(CartListIntent.ReturnProductClicked(label.removedProductId, label.removedProductQuantity))
                    }
                }
            }
            // Each text gets its own coroutine. SnackbarHostState shows one snackbar at a time, so
            // later texts wait for the current one to go.
            if (text != null) launch { snackbar.showSnackbar(text) }
        }
    }
    // Only true values scroll, so false or an empty flow (as CartTab passes) never moves the list.
    LaunchedEffect(scrollToTop) {
        scrollToTop.collect { if (it) listState.animateScrollToItem(0) }
    }

    Scaffold(
        modifier = (modifier ?: Modifier).testTag("cart_list"),
        topBar = {
            TopAppBar(
                title = { Text(title ?: stringResource(R.string.main_tab_cart)) },
                navigationIcon = {
                    if (navigationIcon != null) {
                        // The back arrow is drawn only when an icon is given. With no icon,
                        // onNavigationClick is never called from here.
                        IconButton(onClick = onNavigationClick) { Icon(navigationIcon, contentDescription = stringResource(R.string.cart_list_back)) }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // An absent basket counts as no sellers, so the empty branch is reached once loading
            // and error no longer apply.
            val carts = state.basket?.items.orEmpty()
            when {
                // The spinner and the error placeholder need a missing basket. For example, a
                // refresh with LOADING while two sellers' carts are held still shows the list,
                // with the pull indicator driven by isRefreshing.
                state.screenState == LegacyCartListState.ScreenState.LOADING && state.basket == null ->
                    CircularProgressIndicator(Modifier.align(Alignment.Center))

                state.screenState == LegacyCartListState.ScreenState.ERROR && state.basket == null ->
                    CartPlaceholder(
                        FeatureCartListLegacyStringResource.ERROR_PLACEHOLDER__TITLE,
                        FeatureCartListLegacyStringResource.ERROR_PLACEHOLDER__BUTTON,
                    ) { cartStore.setState(CartListIntent.ErrorCartListButtonClicked.INSTANCE) }

                // Reached when the basket is missing and the screen state is neither LOADING nor
                // ERROR, or when the basket has no sellers.
                carts.isEmpty() ->
                    CartPlaceholder(
                        FeatureCartListLegacyStringResource.EMPTY_PLACEHOLDER__TITLE,
                        FeatureCartListLegacyStringResource.EMPTY_PLACEHOLDER__BUTTON,
                    ) { cartStore.setState(CartListIntent.EmptyCartListButtonClicked.INSTANCE) }

                // pulled down, the list loads the cart again
                else -> PullToRefreshBox(
                    isRefreshing = state.isRefreshing,
                    onRefresh = { cartStore.setState(CartListIntent.PullToRefreshTriggered.INSTANCE) },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    LazyColumn(Modifier.fillMaxSize().testTag("cart_items"), state = listState) {
                        // Keyed by seller id so each section keeps its place and state when the
                        // list changes. LazyColumn requires the keys to be unique.
                        items(carts, key = { it.id }) { cart ->
                            CartSection(cart, state.basket?.processingState) { cartStore.setState(it) }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun CartPlaceholder(
    title: FeatureCartListLegacyStringResource,
    button: FeatureCartListLegacyStringResource,
    onClick: () -> Unit,
) {
    // Centred in the whole body, with the button 16dp below the title.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(title.resId), style = AppTheme.typography.titleMedium)
        Button(onClick = onClick, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(button.resId)) }
    }
}

@Composable
private fun CartSection(
    cart: BasketCompanyDomainModel,
    processing: ProcessingState?,
    onIntent: (CartListIntent) -> Unit,
) {
    // A missing processing state counts as not busy. A seller in the processing set cannot place
    // an order until it leaves the set.
    val cartBusy = processing?.processingCartIds?.contains(cart.id) == true
    Column(Modifier.fillMaxWidth().padding(16.dp).testTag("cart_${cart.id}")) {
        Text(
            cart.companyName.orEmpty(),
            Modifier.clickable { onIntent(CartListIntent.CompanyClicked(cart.companyId)) },
            style = AppTheme.typography.titleMedium,
        )
        // Only product lines are drawn. Any other kind of entry in the seller's items is skipped.
        for (product in cart.items.filterIsInstance<CartProductModel>()) {
            // A line in processing disables its minus, plus and remove buttons. Its name stays
            // clickable.
            val busy = processing?.processingProductIds?.contains(product.cartItemId) == true
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(product.name.orEmpty(), Modifier.weight(1f).clickable { onIntent(CartListIntent.ProductClicked(product.cartItemId)) })
                TextButton(
                    onClick = { onIntent(CartListIntent.QuantityPickerMinusButtonClicked(product.cartItemId)) },
                    enabled = !busy,
                    modifier = Modifier.testTag("minus_${product.cartItemId}"),
                ) { Text("−") }
                // Shown as the string the model holds, with no formatting here.
                Text(product.quantity, Modifier.testTag("quantity_${product.cartItemId}"))
                TextButton(
                    onClick = { onIntent(CartListIntent.QuantityPickerPlusButtonClicked(product.cartItemId)) },
                    enabled = !busy,
                    modifier = Modifier.testTag("plus_${product.cartItemId}"),
                ) { Text("+") }
                TextButton(
                    onClick = { onIntent(CartListIntent.RemoveProductClicked(product.cartItemId)) },
                    enabled = !busy,
                    modifier = Modifier.testTag("remove_${product.cartItemId}"),
                ) { Text("✕") }
            }
        }
        // Drawn only when both totals and order price exist. A missing currency leaves the amount
        // followed by a trailing space.
        val price = cart.totals?.orderPrice
        if (price != null) Text("${price.amount} ${price.currency.orEmpty()}", Modifier.padding(top = 8.dp))
        // Sends the seller's cart id; what the order leads to is up to the store.
        Button(
            onClick = { onIntent(CartListIntent.OrderButtonClicked(cart.id)) },
            enabled = !cartBusy,
            modifier = Modifier.padding(top = 8.dp).testTag("order_${cart.id}"),
        ) { Text(stringResource(R.string.checkout_title)) }
        // Each seller's section ends with a divider, the last one included.
        HorizontalDivider(Modifier.padding(top = 16.dp))
    }
}

/** The cart tab of the main screen: the cart list, opened from the bottom bar, with no back arrow; going shopping picks the main tab. */
@Composable
fun CartTab() {
    // May be null; checkNotNull fails only if the fragment manager is actually asked for.
    val activity = LocalContext.current.findActivity()
    val tabs = LocalNavControllers.current.tabs
    // The payload is remembered so the screen's remember(payload) keeps its store. Going shopping
    // switches to the main tab instead of starting the main screen.
    LegacyCartListScreen(
        payload = remember { LegacyCartListState.Payload(CartPagePromEvent.Source.NAVBAR, null) },
        fragmentManagerProvider = { checkNotNull(activity).supportFragmentManager },
        navigationIcon = null,
        onNavigationClick = {},
        scrollToTop = remember { emptyFlow<Boolean>() },
        onGoShopping = { tabs.selectTab(BottomNavigationItem.MAIN) },
    )
}
