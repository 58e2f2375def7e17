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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import ua.midanor.b2c.R

/** What the main page shows: its recommended categories once they are loaded. */
sealed interface MainPageViewState {
    data object Loading : MainPageViewState
    data class Categories(val categories: List<CABCategoryListing>) : MainPageViewState
    data object Error : MainPageViewState
}

/** The main page's model: loads the recommended categories when it starts and on a retry. */
class MainPageViewModel(private val recommendedCategoriesSource: RecommendedCategoriesSource) : BaseViewModel() {
    private val state = MutableStateFlow<MainPageViewState>(MainPageViewState.Loading)
    val viewState: StateFlow<MainPageViewState> = state

    override fun start() = load()

    fun load() {
        state.value = MainPageViewState.Loading
        coroutineScope.launch {
            state.value = when (val result = recommendedCategoriesSource.fetchRecommendedCategories(null)) {
                is NetworkResult.Success -> MainPageViewState.Categories(result.data)
                is NetworkResult.Failure -> MainPageViewState.Error
            }
        }
    }
}

/** The home tab: the main page. */
@Composable
fun MainPage(viewModel: MainPageViewModel = koinViewModel()) {
    LaunchedEffect(viewModel) { viewModel.init() }
    val viewState by viewModel.viewState.collectAsState()
    when (val state = viewState) {
        MainPageViewState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        MainPageViewState.Error -> Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_fetch_data), style = AppTheme.typography.body)
            Button(onClick = viewModel::load, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
        }
        is MainPageViewState.Categories -> RecommendedCategories(state.categories)
    }
}

@Composable
private fun RecommendedCategories(categories: List<CABCategoryListing>) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Text(stringResource(R.string.main_page_recommended_categories), style = AppTheme.typography.titleMedium)
        }
        items(categories, key = { it.id }) { category ->
            Card(Modifier.fillMaxWidth()) {
                Text(category.name, style = AppTheme.typography.body, modifier = Modifier.padding(16.dp))
            }
        }
    }
}
