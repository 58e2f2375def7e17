/*
 * Adds the review media listing to the navigation graph and draws it. The destination reads the
 * product id from its typed route and gets a Koin view model built with an Init intent for that
 * product. It then passes the view model's state to two composables.
 * ProductReviewMediaListingContent draws uiState and sends the user's intents through an acceptor.
 * ProductReviewMediaListingScreenLabel receives the host activity, the store's state, a router,
 * the shared snackbar state, a back action and a relay. Thumbnails are loaded by Glide into an
 * ImageView embedded in Compose.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.ImageView
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.bumptech.glide.Glide
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingIntent
import ua.midanor.b2c.feature.product.review.media.listing.mvi.UiIntent

/** Opens the photos and videos of the reviews of [productId]. */
fun NavController.navigateToProductReviewMediaListing(productId: Long) {
    // The route object carries the product id, which the destination reads back with toRoute.
    navigate(ProductReviewMediaListingScreenRoute(productId))
}

/**
 * The review media listing (ProductReviewMediaListingScreenRoute) in [navController]'s graph: its
 * view model (ReviewMediaListingModule) is made for the route's product, over a store that loads
 * the first page at once and is reset when the destination leaves; the screen's intents reach it
 * through ReviewMediaListingIntentAcceptor, the labels' retry through ReviewMediaListingIntentRelay.
 */
fun NavGraphBuilder.productReviewMediaListingDestination(navController: NavController) {
    composable<ProductReviewMediaListingScreenRoute> { entry ->
        val productId = entry.toRoute<ProductReviewMediaListingScreenRoute>().productId
        // The Init intent is the view model's creation parameter; Koin keeps one view model per
        // back stack entry, so later recompositions reuse it.
        val viewModel = koinViewModel<ProductReviewMediaListingViewModel> { parametersOf(ListingIntent.Init(productId)) }
        // The screen recomposes each time uiState emits a new state.
        val uiState by viewModel.uiState.collectAsState()
        // remember keeps the snackbar state and the router for as long as this destination stays
        // in composition.
        val snackbarState = remember { SnackbarState() }
        val router = remember { MediaListingRouter() }
        // The cast throws unless the screen is hosted in a HostActivity.
        val activity = LocalContext.current as HostActivity
        // Keyed on the view model, so a new view model gets a new acceptor and a new relay.
        val acceptor = remember(viewModel) { ReviewMediaListingIntentAcceptor(viewModel) }
        val relay = remember(viewModel) { ReviewMediaListingIntentRelay(viewModel) }
        ProductReviewMediaListingContent(uiState, snackbarState, acceptor::accept)
        // The back action pops this destination off navController's back stack.
        ProductReviewMediaListingScreenLabel(activity, viewModel.storeState, router, snackbarState, { navController.popBackStack() }, relay::accept)
    }
}

/** The listing drawn plainly: a back button and the title, then the loading, error, empty or grid of thumbnails; the grid asks for the next page at its end. */
@Composable
internal fun ProductReviewMediaListingContent(state: ProductReviewMediaListingUiState, snackbarState: SnackbarState, onIntent: (UiIntent) -> Unit) {
    // The Box lets the snackbar host sit over the column, at the bottom.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onIntent(UiIntent.BackPressed) }, modifier = Modifier.testTag("reviewMediaBack")) {
                Text(stringResource(R.string.feature_product_review_media_listing_back))
            }
            Text(stringResource(R.string.feature_product_review_media_listing_title))
            when (state) {
                ProductReviewMediaListingUiState.Loading -> CircularProgressIndicator(Modifier.testTag("reviewMediaLoading"))
                // Both error states share one layout; only the message differs, and the button
                // sends Retry in either case.
                ProductReviewMediaListingUiState.Error, ProductReviewMediaListingUiState.NetworkError -> {
                    Text(
                        stringResource(if (state == ProductReviewMediaListingUiState.NetworkError) R.string.product_reviews_no_network else R.string.product_reviews_error),
                        Modifier.testTag("reviewMediaError"),
                    )
                    Button(onClick = { onIntent(UiIntent.Retry) }) { Text(stringResource(R.string.product_reviews_retry)) }
                }
                is ProductReviewMediaListingUiState.Content -> if (state.items.isEmpty()) {
                    Text(stringResource(R.string.feature_product_review_media_listing_empty), Modifier.testTag("reviewMediaEmpty"))
                } else {
                    // Three fixed columns of square cells.
                    LazyVerticalGrid(GridCells.Fixed(3), Modifier.testTag("reviewMediaGrid")) {
                        // Cells are keyed by item id, so ids must be unique within the list, or
                        // the lazy grid throws.
                        itemsIndexed(state.items, key = { _, item -> item.id }) { index, item ->
                            ReviewMediaThumbnail(item, Modifier.padding(2.dp).aspectRatio(1f).testTag("reviewMedia${item.id}").clickable { onIntent(UiIntent.ItemClicked(item.id)) })
                            // Drawing the last cell sends LoadNextPage. The effect is keyed on the
                            // list size, so it runs again only after a page has added items. For
                            // example, with 30 items, cell 29 sends one request; once a page of 12
                            // arrives, cell 41 sends the next. hasNext is not read here.
                            if (index == state.items.lastIndex) LaunchedEffect(state.items.size) { onIntent(UiIntent.LoadNextPage) }
                        }
                    }
                }
            }
        }
        SnackbarHost(snackbarState.hostState, Modifier.align(Alignment.BottomCenter))
    }
}

/** A review photo's or video's thumbnail, as the reviews listing's cards show them. */
@Composable
internal fun ReviewMediaThumbnail(item: ProductImageItem, modifier: Modifier) {
    // Images and videos both show their preview picture.
    val url = when (item) {
        is ProductImageItem.Image -> item.previewUrl
        is ProductImageItem.Video -> item.previewUrl
    }
    ReviewMediaPicture(url, item is ProductImageItem.Video, modifier)
}

/** A media listing item's picture. */
@Composable
internal fun ReviewMediaThumbnail(item: ProductReviewMediaItem, modifier: Modifier) {
    // Listing items carry their picture in url; videos get the same marker.
    ReviewMediaPicture(item.url, item is ProductReviewMediaItem.Video, modifier)
}

/** A picture from [url] (a video's is marked as one). */
@Composable
private fun ReviewMediaPicture(url: String, isVideo: Boolean, modifier: Modifier) {
    Box(modifier) {
        // The ImageView is created once with center crop, and update loads the url into it on each
        // run. The view's context is cast to Activity, and Glide is skipped once that activity is
        // destroyed, because Glide refuses to start a load for one.
        AndroidView(
            factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
            update = { view -> if (!(view.context as Activity).isDestroyed) Glide.with(view).load(url).into(view) },
            modifier = Modifier.fillMaxSize(),
        )
        // A video's label is centered over its picture.
        if (isVideo) Text(stringResource(R.string.feature_product_review_media_listing_video), Modifier.align(Alignment.Center))
    }
}
