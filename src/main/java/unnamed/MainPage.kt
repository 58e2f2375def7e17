package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import org.koin.androidx.compose.koinViewModel
import ua.midanor.b2c.R

/** What the main page shows: its blocks, in the order they came; failed when a load failed. */
data class MainPageViewState(
    val blocks: List<CartItem> = emptyList(),
    val failed: Boolean = false,
)

/** The main page's model: its store (MainPageStore) loads the blocks when the page starts and on a retry. */
class MainPageViewModel(private val store: MainPageStore) : ViewModel() {
    val viewState: StateFlow<MainPageViewState> =
        StoreFlows.states(store).stateIn(viewModelScope, SharingStarted.Eagerly, store.state)

    fun load() = store.setState(MainPageIntent.Load)

    override fun onCleared() = store.reset()
}

/** The home tab: the main page. */
@Composable
fun MainPage(viewModel: MainPageViewModel = koinViewModel()) {
    LaunchedEffect(viewModel) { viewModel.load() }
    val state by viewModel.viewState.collectAsState()
    when {
        state.blocks.isEmpty() && state.failed -> Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_fetch_data), style = AppTheme.typography.body)
            Button(onClick = viewModel::load, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
        }
        state.blocks.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        else -> MainPageBlockList(state.blocks)
    }
}

@Composable
private fun MainPageBlockList(blocks: List<CartItem>) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        for (block in blocks) when (block) {
            is RecommendedCategoriesBlock -> recommendedCategories(block.categories)
            is ViewedProductsBlock -> viewedProducts(block.products)
        }
    }
}

private fun LazyGridScope.viewedProducts(products: List<ViewedProduct>) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        Text(stringResource(R.string.catalog_feed_viewed_products), style = AppTheme.typography.titleMedium)
    }
    items(products, key = { "viewed_${it.id}" }) { product ->
        Card(Modifier.fillMaxWidth()) { Text(product.name, style = AppTheme.typography.body, modifier = Modifier.padding(16.dp)) }
    }
}

private fun LazyGridScope.recommendedCategories(categories: List<CABCategoryListing>) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        Text(stringResource(R.string.main_page_recommended_categories), style = AppTheme.typography.titleMedium)
    }
    items(categories, key = { it.id }) { category ->
        Card(Modifier.fillMaxWidth()) {
            Text(category.name, style = AppTheme.typography.body, modifier = Modifier.padding(16.dp))
        }
    }
}
