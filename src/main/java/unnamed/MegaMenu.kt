/*
 * Runs the catalog tab. The repository fetches one level of categories or the first page of
 * products, the view model keeps one view state and picks which fetch runs, and the composable
 * draws that state with a search field, a back title and a list. Opening a category appends it to
 * the opened path, and a category whose childCount is 0 loads its products instead of
 * subcategories. Each load or search first cancels the running job and puts a loading state in
 * place. Back drops the last opened category, and from a search it returns to the top level.
 */
package unnamed

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import ua.midanor.b2c.R
import ua.midanor.b2c.Router

/** The catalog's category tree, a level at a time. */
class MegaMenuRepository(private val graphNetworkClient: GraphNetworkClient) {
    /**
     * Keeps only the category list from a success and passes a failure through unchanged; a null
     * parentId asks for the top level.
     */
    suspend fun fetchCategories(parentId: Long?): NetworkResult<List<MegaMenuQuery.Category>> =
        when (val result = graphNetworkClient.query(MegaMenuQuery(parentId))) {
            is NetworkResult.Success -> NetworkResult.success(result.data.categories)
            is NetworkResult.Failure -> result
        }

    /** The first page of a category's products, or of those that a search finds. */
    suspend fun fetchListing(categoryId: Long?, searchTerm: String?): NetworkResult<List<CategoryListingQuery.Product>> =
        when (val result = graphNetworkClient.query(CategoryListingQuery(categoryId, searchTerm, offset = 0, limit = PAGE_SIZE))) {
            is NetworkResult.Success -> NetworkResult.success(result.data.listing.products)
            is NetworkResult.Failure -> result
        }

    private companion object {
        /**
         * Only the first page (offset 0) is requested, so a category or search asks for at most 60
         * products.
         */
        const val PAGE_SIZE = 60
    }
}

/**
 * What the mega-menu shows: the categories under the opened ones (none opened: the top level), or
 * the products of an opened category that has no subcategories, or those that a search found.
 */
data class MegaMenuViewState(
    val opened: List<MegaMenuQuery.Category> = emptyList(),
    val searchTerm: String? = null,
    val categories: List<MegaMenuQuery.Category> = emptyList(),
    val products: List<CategoryListingQuery.Product>? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
)

/** The mega-menu's model: opens a category (to its subcategories, or its products), and goes back up a level. */
class MegaMenuViewModel(private val repository: MegaMenuRepository) : BaseViewModel() {
    /**
     * The only writer of the view state; each change puts in a new state object rather than
     * copying the old one, so a new load also clears the old error, lists and search term.
     */
    private val state = MutableStateFlow(MegaMenuViewState())
    val viewState: StateFlow<MegaMenuViewState> = state
    /**
     * The fetch now running, if any, kept so that the next load or search can cancel it.
     */
    private var loading: Job? = null

    /**
     * The first load has no opened category, so it fetches the top-level categories.
     */
    override fun start() = load(emptyList())

    /**
     * Appends to the current path: with [A] opened, opening B gives [A, B], and B's childCount
     * then decides whether subcategories or products load.
     */
    fun open(category: MegaMenuQuery.Category) = load(state.value.opened + category)

    /** Goes up a level (from a search: to the top level); false at the top level. */
    fun back(): Boolean {
        val current = state.value
        // Back from any search goes to the top level, because the search state keeps no opened
        // path to return to.
        if (current.searchTerm != null) {
            load(emptyList())
            return true
        }
        // False means back was not handled here.
        if (current.opened.isEmpty()) return false
        // For example [A, B] becomes [A], which fetches A's subcategories again rather than
        // reusing an earlier list.
        load(current.opened.dropLast(1))
        return true
    }

    /** Lists the products whose names hold every word of [term]; a blank term does nothing. */
    fun search(term: String) {
        // The term is trimmed first: "  " returns without touching the state, while " shoes "
        // searches for "shoes".
        val searchTerm = term.trim().takeIf { it.isNotEmpty() } ?: return
        loading?.cancel()
        state.value = MegaMenuViewState(searchTerm = searchTerm)
        loading = coroutineScope.launch {
            // Searches the whole catalog (category id null), and the result state keeps only the
            // term and the result.
            state.value = when (val result = repository.fetchListing(null, searchTerm)) {
                is NetworkResult.Success -> MegaMenuViewState(searchTerm = searchTerm, products = result.data, isLoading = false)
                is NetworkResult.Failure -> MegaMenuViewState(searchTerm = searchTerm, isLoading = false, isError = true)
            }
        }
    }

    /**
     * A failed search is retried by searching its term again; with no search term the same opened
     * path is loaded again.
     */
    fun retry() = state.value.searchTerm?.let(::search) ?: load(state.value.opened)

    private fun load(opened: List<MegaMenuQuery.Category>) {
        loading?.cancel()
        // The loading state keeps the path, so the title and back handling stay right while the
        // fetch runs.
        state.value = MegaMenuViewState(opened = opened)
        val category = opened.lastOrNull()
        loading = coroutineScope.launch {
            // Only a category reporting childCount 0 lists products; the top level and any
            // category with children fetch subcategories. For example [A(childCount=3)] fetches
            // A's children, and [A, B(childCount=0)] fetches B's listing.
            state.value = if (category != null && category.childCount == 0) {
                when (val result = repository.fetchListing(category.id, null)) {
                    is NetworkResult.Success -> MegaMenuViewState(opened, products = result.data, isLoading = false)
                    is NetworkResult.Failure -> MegaMenuViewState(opened, isLoading = false, isError = true)
                }
            } else {
                when (val result = repository.fetchCategories(category?.id)) {
                    is NetworkResult.Success -> MegaMenuViewState(opened, categories = result.data, isLoading = false)
                    is NetworkResult.Failure -> MegaMenuViewState(opened, isLoading = false, isError = true)
                }
            }
        }
    }
}

/** The catalog tab: the mega-menu of categories, and a search of the catalog's products. */
@Composable
fun MegaMenuScreen(viewModel: MegaMenuViewModel = koinViewModel()) {
    // Keyed on the view model, so init is called again only when the view model instance changes,
    // not on recomposition.
    LaunchedEffect(viewModel) { viewModel.init() }
    val state by viewModel.viewState.collectAsState()
    val products = state.products
    val context = LocalContext.current
    // Back is caught only below the top level or during a search, the same cases in which back()
    // returns true; at the top level, system back is left alone.
    BackHandler(enabled = state.opened.isNotEmpty() || state.searchTerm != null) { viewModel.back() }
    Column(Modifier.fillMaxSize()) {
        // Kept through configuration changes and separate from the state's search term, so going
        // back leaves the typed text in the field.
        var searchText by rememberSaveable { mutableStateOf("") }
        // A search runs only from the keyboard's search action, not on each change of the text.
        OutlinedTextField(
            value = searchText,
            onValueChange = { searchText = it },
            placeholder = { Text(stringResource(R.string.catalog_action_search)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.search(searchText) }),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
        (state.searchTerm ?: state.opened.lastOrNull()?.name)?.let { title ->
            Text(
                "← $title",
                style = AppTheme.typography.titleMedium,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.back() }.padding(16.dp),
            )
        }
        when {
            // The branches are checked in order: loading comes before error, and products, which
            // are non-null only for a listing or a search, come before categories.
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.isError -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.error_load_categories), style = AppTheme.typography.body)
                Button(onClick = viewModel::retry, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
            }
            // An empty result shows different text by its source: a search shows the nothing-found
            // text, a category listing shows the empty-listing text.
            products != null -> if (products.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(if (state.searchTerm != null) R.string.search_nothing_found else R.string.catalog_listing_empty), style = AppTheme.typography.body)
                }
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Rows are keyed by product id, and the lazy list rejects a key that repeats,
                    // so a response must not hold the same id twice.
                    items(products, key = { it.id }) { product ->
                        Card(Modifier.fillMaxWidth().clickable { Router.openProductCard(context, product.id.toInt()) }) {
                            Column(Modifier.padding(16.dp)) {
                                Text(product.name, style = AppTheme.typography.body)
                                // The price and currency are shown as received, joined by a space,
                                // with no formatting.
                                Text("${product.price} ${product.priceCurrency}", style = AppTheme.typography.titleSmall)
                            }
                        }
                    }
                }
            }
            else -> LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxSize(),
            ) {
                // Tapping a category opens it in the view model, which then loads its children or
                // its products.
                items(state.categories, key = { it.id }) { category ->
                    Card(Modifier.fillMaxWidth().clickable { viewModel.open(category) }) {
                        Text(category.name, style = AppTheme.typography.body, modifier = Modifier.padding(16.dp))
                    }
                }
            }
        }
    }
}
