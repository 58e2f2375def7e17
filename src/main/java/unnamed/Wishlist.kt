/*
 * Shows the user's wishlist in a Compose tab, from one GraphQL query to the screen.
 * WishlistRepository turns WishlistQuery's answer into a product list. WishlistViewModel keeps the
 * result as a WishlistViewState in a state flow, and WishlistScreen draws whichever state the flow
 * holds. The screen drives loading: every resume and every retry press calls load, which shows
 * Loading and then replaces it with the products or Error. A tapped product opens its product card
 * through Router.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import ua.midanor.b2c.R
import ua.midanor.b2c.Router

/** The user's wishlist from the backend, or one shared under a token. */
class WishlistRepository(private val graphNetworkClient: GraphNetworkClient) {
    /**
     * A null wishlist in the answer comes back as an empty list, so the screen shows its empty
     * text rather than an error; a failure is passed on as it is.
     */
    suspend fun fetchWishlist(token: String? = null): NetworkResult<List<WishlistQuery.Product>> =
        when (val result = graphNetworkClient.query(WishlistQuery(limit = LIMIT, token = token))) {
            is NetworkResult.Success -> NetworkResult.success(result.data.wishlist?.products.orEmpty())
            is NetworkResult.Failure -> result
        }

    private companion object {
        /**
         * Only this many products are asked for, and the screen has no paging, so any beyond them
         * are not shown.
         */
        const val LIMIT = 100
    }
}

/** What the wishlist tab shows. */
sealed interface WishlistViewState {
    data object Loading : WishlistViewState
    data class Products(val products: List<WishlistQuery.Product>) : WishlistViewState
    data object Error : WishlistViewState
}

/**
 * The wishlist tab's model (or a shared wishlist's, by its [token]): loads the wishlist each time
 * the screen is shown and on a retry.
 */
class WishlistViewModel(private val repository: WishlistRepository, private val token: String? = null) : BaseViewModel() {
    private val state = MutableStateFlow<WishlistViewState>(WishlistViewState.Loading)
    val viewState: StateFlow<WishlistViewState> = state

    /**
     * Each call sets Loading before launching, so a retry or resume blanks the list until the
     * answer comes. Overlapping calls each write their own answer, and the last one to finish
     * wins.
     */
    fun load() {
        state.value = WishlistViewState.Loading
        coroutineScope.launch {
            state.value = when (val result = repository.fetchWishlist(token)) {
                is NetworkResult.Success -> WishlistViewState.Products(result.data)
                is NetworkResult.Failure -> WishlistViewState.Error
            }
        }
    }
}

/** The wishlist tab: the products the user has saved. */
@Composable
fun WishlistScreen(viewModel: WishlistViewModel = koinViewModel()) {
    // ON_RESUME fires on the first showing and on every return to the screen, so the wishlist is
    // fetched again each time, for example after a product card closes.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.load() }
    val viewState by viewModel.viewState.collectAsState()
    val context = LocalContext.current
    when (val state = viewState) {
        WishlistViewState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        WishlistViewState.Error -> Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_fetch_data), style = AppTheme.typography.body)
            // Retry calls the same load as a resume, so the screen passes through Loading again.
            Button(onClick = viewModel::load, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
        }
        is WishlistViewState.Products -> if (state.products.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.wishlist_empty), style = AppTheme.typography.body)
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxSize(),
            ) {
                // Rows are keyed by product id, so they keep their state across reloads.
                items(state.products, key = { it.id }) { product ->
                    Card(Modifier.fillMaxWidth().clickable { Router.openProductCard(context, product.id.toInt()) }) {
                        Column(Modifier.padding(16.dp)) {
                            Text(product.name, style = AppTheme.typography.body)
                            // Price and currency arrive as strings and are shown side by side, for
                            // example price 199 and currency UAH show as "199 UAH".
                            Text("${product.price} ${product.priceCurrency}", style = AppTheme.typography.titleSmall)
                        }
                    }
                }
            }
        }
    }
}
