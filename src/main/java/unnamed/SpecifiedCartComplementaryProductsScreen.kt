/*
 * Builds a screen that lists complementary products in a three-column grid above two full-width
 * buttons, one to show all products and one to go to the cart. A view model built with the screen
 * payload supplies the state (title and product items) and takes every user action as an intent
 * through accept. One-off labels from the view model are observed separately and turned into
 * router navigation or passed to an injected product-block label handler. Product-block intents
 * from the grid and from that handler are wrapped in the Selected intent, so the view model
 * receives one intent type.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.core.design.composable.button.ButtonType
import ua.midanor.b2c.core.product.feed.composable.verticalProductBlockItems
import ua.midanor.b2c.core.vertical.product.block.composable.model.VerticalProductBlockItemComposable
import ua.midanor.b2c.core.vertical.product.block.mvi.VerticalProductBlockIntent
import ua.midanor.b2c.feature.cart.complementary.feeds.localisation.FeatureCartComplementaryFeedsStringResource
import ua.midanor.b2c.feature.cart.complementary.feeds.mvi.SpecifiedCartComplementaryProductsIntent
import ua.midanor.b2c.feature.cart.complementary.feeds.mvi.SpecifiedCartComplementaryProductsPayload

/**
 * Render screen
 */
@Composable
internal fun SpecifiedCartComplementaryProductsScreen(
    navigateBack: () -> Unit,
    router: CartRouter,
    payload: SpecifiedCartComplementaryProductsPayload
) {
    // The payload is passed as a Koin parameter, so the view model is created with the values this
    // screen was opened for.
    val viewModel = koinViewModel<SpecifiedCartComplementaryProductsViewModel>(
        parameters = { parametersOf(payload) }
    )
    // The snackbar state is remembered so one instance survives recomposition; the scaffold shows
    // snackbars from it and the label handler receives the same instance.
    val snackbarState by remember { mutableStateOf(SnackbarState()) }
    // Reading value here makes this composable recompose whenever the view model's state flow
    // emits a new state.
    val state = viewModel.state.collectAsState().value

    AppScaffold(
        topBar = { AppTopBar(title = state.title, onNavigationClick = navigateBack) },
        snackbarHostState = snackbarState
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Weight 1 gives the grid all the height left after the button column is measured,
            // which keeps the buttons at the bottom of the screen.
            VerticalProductsGrid(
                products = state.products,
                actionHandler = viewModel::accept,
                modifier = Modifier.weight(1f)
            )
            // Padding comes before background in the chain, so the background colour fills only
            // the area inside the 16dp padding.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .background(AppTheme.colors.background)
            ) {
                // Neither button navigates by itself; each only reports its click to the view
                // model as an intent.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = localizedString(FeatureCartComplementaryFeedsStringResource.ALL_PRODUCTS_BUTTON),
                    type = ButtonType.PRIMARY,
                    onClick = { viewModel.accept(SpecifiedCartComplementaryProductsIntent.ShowAllProductsClicked) }
                )
                Spacer(modifier = Modifier.height(8.dp))
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = localizedString(FeatureCartComplementaryFeedsStringResource.GO_TO_CART_BUTTON),
                    type = ButtonType.SECONDARY,
                    onClick = { viewModel.accept(SpecifiedCartComplementaryProductsIntent.GoToCartClicked) }
                )
            }
        }
    }
    // This is called inside the screen composable, so labels are observed only while the screen is
    // in composition.
    SpecifiedCartComplementaryProductsLabelLaunchedEffect(
        labels = viewModel.labels,
        actionHandler = viewModel::accept,
        snackbarState = snackbarState,
        router = router
    )
}

/**
 * OpenCart and OpenProducts labels go straight to the router with the current context.
 * VerticalProductBlock labels go to the injected handler together with callbacks that send the
 * user's response back as Selected intents.
 */
@Composable
private fun SpecifiedCartComplementaryProductsLabelLaunchedEffect(
    labels: Flow<SpecifiedCartComplementaryProductsLabel>,
    actionHandler: (SpecifiedCartComplementaryProductsIntent) -> Unit,
    snackbarState: SnackbarState,
    router: CartRouter
) {
    val labelHandler: VerticalProductBlockLabelHandler = koinInject()
    val context = LocalContext.current
    // The first callback keeps only the product id and drops its second argument. The second
    // callback ignores its argument and always sends the plain LabelAction.
    ObserveAsEvents(labels) { label ->
        when (label) {
            is SpecifiedCartComplementaryProductsLabel.OpenCart -> router.openCart(context)
            is SpecifiedCartComplementaryProductsLabel.OpenProducts -> router.openProducts(
                context,
                label.sourceProductId,
                label.productIds,
                label.title
            )
            is SpecifiedCartComplementaryProductsLabel.VerticalProductBlock -> labelHandler.handle(
                label.label,
                { productId, _ ->
                    actionHandler(
                        SpecifiedCartComplementaryProductsIntent.Selected(
                            VerticalProductBlockIntent.ProductLabelAction(productId)
                        )
                    )
                },
                { _ ->
                    actionHandler(
                        SpecifiedCartComplementaryProductsIntent.Selected(VerticalProductBlockIntent.LabelAction)
                    )
                },
                // The hosting activity is expected to be present while the screen is shown
                { context.findActivity()!!.supportFragmentManager },
                snackbarState,
                context,
                this
            )
        }
    }
}

/**
 * Lays out the product items in a fixed-column lazy grid and wraps every intent an item emits in
 * Selected before it reaches the view model.
 */
@Composable
private fun VerticalProductsGrid(
    products: List<VerticalProductBlockItemComposable>,
    actionHandler: (SpecifiedCartComplementaryProductsIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val gridState = rememberLazyGridState()
    // Reports products that become visible in the grid
    TrackVisibleProducts(gridState) { productId, _ ->
        actionHandler(
            SpecifiedCartComplementaryProductsIntent.Selected(VerticalProductBlockIntent.ProductShown(productId))
        )
    }
    // The same count sets the grid's columns and is passed to verticalProductBlockItems, so
    // changing it here changes both together.
    val columnCount = 3
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(top = 8.dp)
    ) {
        // Item intents get the same Selected wrapping that the label callbacks use, so grid and
        // label actions reach the view model in one form.
        verticalProductBlockItems(products, density, gridState, columnCount) { itemModifier, item ->
            item.Content(
                actionHandler = { intent -> actionHandler(SpecifiedCartComplementaryProductsIntent.Selected(intent)) },
                modifier = itemModifier
            )
        }
    }
}
