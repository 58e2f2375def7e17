/*
 * Runs the home tab's main page on top of MainPageStore. MainPageViewModel turns the store's
 * states into a StateFlow and its labels into effects. It hands each tap back to the store as a
 * MainPageIntent. MainPage starts a load, sends each effect to the app navigator, and shows an
 * error with a retry, a spinner, or a two-column grid of blocks. The blocks keep the order the
 * store gave them, except that product rows go last.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.compose.koinViewModel
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters
import ua.midanor.b2c.core.filters.models.domain.model.ListingType
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource

/** What the main page shows: its blocks, in the order they came; failed when a load failed. */
data class MainPageViewState(
    val blocks: List<CartItem> = emptyList(),
    val failed: Boolean = false,
)

/** The main page's model: its store (MainPageStore) loads the blocks when the page starts and on a retry. */
class MainPageViewModel(private val store: MainPageStore) : ViewModel() {
    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope at once, with the store's current
     * state as the first value, so viewState.value is current even before the UI collects it.
     */
    val viewState: StateFlow<MainPageViewState> =
        StoreFlows.states(store).stateIn(viewModelScope, SharingStarted.Eagerly, store.state)

    /** What the blocks ask to open (MainPageBlocks' effects, the store's labels). */
    val effects: Flow<MainPageEffect> = StoreFlows.labels(store)

    /**
     * Each call hands the store a new Load intent. It runs at the first composition and again on
     * every retry tap.
     */
    fun load() = store.setState(MainPageIntent.Load)

    /**
     * MainPageBlockDelegates answers this intent with an OpenCategory effect, which MainPage
     * passes to the navigator.
     */
    fun openCategory(category: CABCategoryListing) = store.setState(MainPageIntent.RecommendedCategoryIntent(category))

    /**
     * Comes back from MainPageBlockDelegates as an OpenOrder effect, which opens the order's
     * details.
     */
    fun openOrder(orderId: Long) = store.setState(MainPageIntent.UnpaidOrderIntent(orderId))

    /** A product tapped in a row of that type (the row's ProductClicked). */
    fun openProduct(type: HorizontalBlock.Type, productId: Long) =
        store.setState(MainPageIntent.HorizontalIntent(type, ProductEvent.ProductClicked(productId)))

    /**
     * Resets the store when this view model is cleared.
     */
    override fun onCleared() = store.reset()
}

/** The home tab: the main page; what its blocks ask to open goes to the main screen's navigator. */
@Composable
fun MainPage(viewModel: MainPageViewModel = koinViewModel()) {
    // Taps and effects need the host activity, found from the composition's context.
    val context = LocalContext.current
    val activity = context.findActivity()
    val navControllers = LocalNavControllers.current
    // The router is built once per activity and controller pair. The activity must be a
    // BaseFragmentActivity that is also an AndroidScopeComponent, or the casts throw.
    val router = remember(activity, navControllers) {
        createAppNavigator(activity as BaseFragmentActivity, navControllers.root, navControllers.tabs, (activity as AndroidScopeComponent).scope)
    }
    // Keyed on the view model, so a load starts each time MainPage enters the composition with it,
    // not on recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    // Effects are collected only while MainPage is composed, and a new router restarts the
    // collection.
    LaunchedEffect(viewModel, router) { viewModel.effects.collect { router.open(it, context) } }
    val state by viewModel.viewState.collectAsState()
    // The branch order matters. The error shows only while no block has arrived; once any block is
    // in, a later failure leaves the blocks on screen.
    when {
        state.blocks.isEmpty() && state.failed -> Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_fetch_data), style = AppTheme.typography.body)
            Button(onClick = viewModel::load, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
        }
        // No blocks and no failure means the first blocks are still loading.
        state.blocks.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        else -> MainPageBlockList(state.blocks, viewModel::openCategory, viewModel::openProduct, viewModel::openOrder) {
            // A review tap goes straight to the router with the MAIN_PAGE source and does not pass
            // through the store.
            router.openProductReviewForm(it, ProductFeedbackSource.MAIN_PAGE)
        }
    }
}

/** A category opens its listing (the category's id names it, as in a search suggestion's); an order its details; a product its card. */
private fun NavigationRouter.open(effect: MainPageEffect, context: Context) = when (effect) {
    is MainPageEffect.OpenCategory -> openListing(ActiveFilters(), ListingType.Category(effect.category.id.toString()))
    is MainPageEffect.OpenOrder -> openOrderDetails(effect.orderId, OrderDetailsSource.MAIN_SCREEN)
    is MainPageEffect.OpenProduct -> Router.openProductCard(context, effect.productId.toInt())
    // Empty opens nothing.
    MainPageEffect.Empty -> Unit
}

@Composable
private fun MainPageBlockList(
    blocks: List<CartItem>,
    onCategory: (CABCategoryListing) -> Unit,
    onProduct: (HorizontalBlock.Type, Long) -> Unit,
    onOrder: (Long) -> Unit,
    onReview: (Long) -> Unit,
) {
    // Items spanning maxLineSpan fill the whole line. Category and viewed product cards take one
    // cell each, so they sit two to a line. The sort below is stable: [row A, categories, row B,
    // viewed] becomes [categories, viewed, row A, row B].
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        // the rows of products come after the other blocks
        for (block in blocks.sortedBy { it is ProductRowBlock }) when (block) {
            is RecommendedCategoriesBlock -> recommendedCategories(block.categories, onCategory)
            is ViewedProductsBlock -> viewedProducts(block.products, onProduct)
            is ProductRowBlock -> productRow(block, onProduct)
            is AskProductReviewBlock -> askProductReview(block, onReview)
            is UnpaidOrderBlock -> unpaidOrder(block, onOrder)
        }
    }
}

/** The user's order that waits for its payment: a tap opens its details, where it is paid. */
private fun LazyGridScope.unpaidOrder(block: UnpaidOrderBlock, onOrder: (Long) -> Unit) {
    // Keyed by the block's id, so the card keeps its place when blocks around it change.
    item(key = block.id, span = { GridItemSpan(maxLineSpan) }) {
        // Only the order id goes up, and MainPageViewModel.openOrder turns it into an
        // UnpaidOrderIntent.
        Card(Modifier.fillMaxWidth().clickable { onOrder(block.orderId) }) {
            Column(Modifier.padding(16.dp)) {
                // The order id fills the format argument of the string.
                Text(stringResource(R.string.main_page_unpaid_order, block.orderId), style = AppTheme.typography.titleMedium)
                Text(stringResource(R.string.order_details_pay), style = AppTheme.typography.body)
            }
        }
    }
}

private fun LazyGridScope.viewedProducts(products: List<ViewedProduct>, onProduct: (HorizontalBlock.Type, Long) -> Unit) {
    // The header has no key, so Compose keys it by its position.
    item(span = { GridItemSpan(maxLineSpan) }) {
        Text(stringResource(R.string.catalog_feed_viewed_products), style = AppTheme.typography.titleMedium)
    }
    // Keys must be unique across the whole grid. The prefix keeps these apart from items keyed by
    // a bare id, such as the categories.
    items(products, key = { "viewed_${it.id}" }) { product ->
        Card(Modifier.fillMaxWidth().clickable { onProduct(ViewedHorizontalBlockType, product.id) }) { Text(product.name, style = AppTheme.typography.body, modifier = Modifier.padding(16.dp)) }
    }
}

/** A row's title by its type, then its products side by side, each with its price. */
private fun LazyGridScope.productRow(block: ProductRowBlock, onProduct: (HorizontalBlock.Type, Long) -> Unit) {
    // Two rows with the same analyticsName would clash, and in MainPageBlockDelegates each row
    // type has its own list name.
    item(key = block.analyticsName, span = { GridItemSpan(maxLineSpan) }) {
        Column {
            // Any type other than LowestPriceBlockType gets the cart-similar title.
            val title = if (block.type == LowestPriceBlockType) R.string.main_page_lowest_price_products else R.string.main_page_cart_similar_products
            Text(stringResource(title), style = AppTheme.typography.titleMedium)
            // The nested LazyRow has its own key space, so a product in two rows does not clash.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
                // A tap sends the row's own type with the product id.
                items(block.products, key = { it.id }) { product ->
                    Card(Modifier.width(160.dp).clickable { onProduct(block.type, product.id) }) {
                        Column(Modifier.padding(16.dp)) {
                            Text(product.name, style = AppTheme.typography.body)
                            // Price appears only when the product allows it and has one. With a
                            // null currency, the text ends in a space.
                            if (product.canShowPrice && product.price != null) {
                                Text("${product.price} ${product.currency.orEmpty()}", style = AppTheme.typography.body)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One header line spanning both columns, then one cell per category.
 */
private fun LazyGridScope.recommendedCategories(categories: List<CABCategoryListing>, onCategory: (CABCategoryListing) -> Unit) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        Text(stringResource(R.string.main_page_recommended_categories), style = AppTheme.typography.titleMedium)
    }
    // Each category card hands the whole category to onCategory, which becomes a
    // RecommendedCategoryIntent in the view model.
    items(categories, key = { it.id }) { category ->
        Card(Modifier.fillMaxWidth().clickable { onCategory(category) }) {
            Text(category.name, style = AppTheme.typography.body, modifier = Modifier.padding(16.dp))
        }
    }
}
