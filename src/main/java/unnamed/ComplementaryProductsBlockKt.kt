/*
 * Shows a block of complementary products under a header, either as a scrollable row of product
 * cards or as a shimmer placeholder, depending on which model variant arrives. The public
 * composable only dispatches: Content builds the header and a LazyRow of Product cards, and
 * Skeleton copies that geometry with grey bars. Every tap and view is reported through the one
 * onUserInteraction callback as a ProductEvent. Content also tracks whether the block is fully on
 * screen and, only then and only while the lifecycle is at least RESUMED, reports the products
 * visible in the row as viewed.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.withStateAtLeast
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ua.midanor.b2c.core.design.composable.button.ButtonShape
import ua.midanor.b2c.core.design.composable.button.ButtonSize
import ua.midanor.b2c.core.design.composable.button.ButtonType
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent
import ua.midanor.b2c.ui.compose.util.LongLazyListKey

/**
 * The modifier goes to whichever branch renders, so callers size and place the block the same way
 * in both states; the Skeleton branch never calls onUserInteraction.
 */
@Composable
fun ComplementaryProductsBlock(
    model: ComplementaryBlockModel<ProductItemModel>,
    onUserInteraction: (ProductEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    when (model) {
        is ComplementaryBlockModel.Products -> {
            Content(
                headerTitle = model.headerTitle,
                products = model.products,
                onUserInteraction = onUserInteraction,
                modifier = modifier
            )
        }
        is ComplementaryBlockModel.Skeleton -> {
            Skeleton(
                headerTitle = model.headerTitle,
                modifier = modifier
            )
        }
    }
}

/**
 * Combines two signals to decide when products count as seen: the block's vertical visibility,
 * from onGloballyPositioned, and the row's horizontal scroll position, from listState.
 */
@Composable
private fun Content(
    headerTitle: String,
    products: List<ProductItemModel>,
    onUserInteraction: (ProductEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Written during layout by onGloballyPositioned and read by the effect below; because it is
    // also an effect key, each change cancels and restarts the collection.
    var isFullyVisible by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Restarting on isFullyVisible matters because snapshotFlow emits the current layout at once,
    // so items already in the row are reported as soon as the block becomes fully visible, without
    // waiting for a scroll.
    LaunchedEffect(listState, isFullyVisible) {
        // Layout info changes on scroll frames; distinctUntilChanged drops repeated snapshots, the
        // map keeps only keys of type LongLazyListKey, and empty lists are filtered out.
        // collectLatest cancels a pending lifecycle wait when a newer layout arrives, so after a
        // resume only the latest visible set is reported.
        snapshotFlow { listState.layoutInfo }
            .distinctUntilChanged()
            .map { layoutInfo -> layoutInfo.visibleItemsInfo.mapNotNull { it.key as? LongLazyListKey } }
            .filter { it.isNotEmpty() }
            .collectLatest { keys ->
                lifecycleOwner.withStateAtLeast(Lifecycle.State.RESUMED) {
                    // Every visible key is reported on each emission, partly shown items included,
                    // so one product can be reported many times while the row scrolls; nothing
                    // here removes repeats.
                    keys.forEach { key ->
                        if (isFullyVisible) {
                            onUserInteraction(ProductEvent.ProductViewed(key.productId))
                        }
                    }
                }
            }
    }

    Column(
        modifier = modifier.onGloballyPositioned { layoutCoordinates ->
            // The block counts as visible only when its whole height is shown in the window
            val height = layoutCoordinates.size.height
            // Example: a 300 px tall block whose bottom 120 px lie below the window edge has
            // window bounds 180 px high, so 180 >= 300 fails and views are held back; once all 300
            // px show, the flag turns true.
            isFullyVisible = layoutCoordinates.boundsInWindow().height >= height
        }
    ) {
        // The header's see-all tap becomes SeeAllClicked, which carries no product id.
        Header(
            title = headerTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onSeeAllClick = { onUserInteraction(ProductEvent.SeeAllClicked) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The key holds the product id, which the view-tracking effect reads back, so two
            // products with the same id would give duplicate keys, which LazyRow rejects. A single
            // product fills the row width; with more, each card takes 90 percent, for example 360
            // dp of a 400 dp row, so the next card shows at the edge.
            items(
                items = products,
                key = { LongLazyListKey(it.productId, "ComplementaryProductCardOnCart") }
            ) { product ->
                Product(
                    product = product,
                    onUserInteraction = { onUserInteraction(ProductEvent.ProductClicked(it)) },
                    onAuxUserInteraction = { onUserInteraction(ProductEvent.ProductActionClicked(it)) },
                    modifier = Modifier.fillParentMaxWidth(if (products.size == 1) 1.0f else 0.9f)
                )
            }
        }
    }
}

/**
 * The title takes all width left after the see-all label and spacer, so a long title ends in an
 * ellipsis and never pushes the label off the row.
 */
@Composable
private fun Header(
    title: String,
    modifier: Modifier = Modifier,
    onSeeAllClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .testTag("cartComplementaryProductsHeader")
                .weight(1.0f),
            color = AppTheme.colors.base.textHeading,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.titleMedium.bold()
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Clipping before clickable keeps the touch ripple inside the medium shape, and padding
        // after clickable makes the padded area tappable too.
        Text(
            text = stringResource(R.string.see_all),
            modifier = Modifier
                .testTag("cartComplementaryProductsSeeAllButton")
                .clip(AppTheme.shapes.medium)
                .clickable { onSeeAllClick() }
                .padding(horizontal = 8.dp),
            color = AppTheme.colors.brand.primary,
            style = AppTheme.typography.labelMedium
        )
    }
}

/**
 * A fixed 88 dp tall card: the image slot is 88 dp wide, so the image area is square, and text
 * fills the rest. The two callbacks only pass the product id, and the caller decides which event
 * each becomes.
 */
@Composable
private fun Product(
    product: ProductItemModel,
    onUserInteraction: (Long) -> Unit,
    onAuxUserInteraction: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(88.dp)
            .border(1.dp, AppTheme.colors.base.border, AppTheme.shapes.medium)
            .clip(AppTheme.shapes.medium)
            .clickable {
                // The caller maps this callback to ProductClicked, so a tap anywhere on the
                // card is reported as a product click.
                onUserInteraction(product.productId)
            }
            .padding(end = 16.dp)
    ) {
        Box(
            modifier = Modifier
                .width(88.dp)
                .fillMaxHeight()
        ) {
            // The same placeholder drawable is shown while loading and on load failure, so a
            // broken image looks like one that has not loaded yet.
            AsyncImage(
                model = product.image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("cartComplementaryProductImage"),
                placeholder = painterResource(R.drawable.ic_image_placeholder),
                error = painterResource(R.drawable.ic_image_placeholder)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            // Setting both minLines and maxLines to 2 gives every name the same height, so prices
            // and buttons line up across cards whether the name is short or long.
            Text(
                text = product.productName,
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.base.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                modifier = Modifier
                    .testTag("cartComplementaryProductName")
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1.0f)
                ) {
                    // The current price's colour comes from the model through resolveColor; the
                    // old price below is drawn only when strikethrough is non-null.
                    Text(
                        text = product.prices.buyNow.operable,
                        style = AppTheme.typography.titleSmall,
                        color = resolveColor(product.prices.buyNow.color),
                        modifier = Modifier
                            .testTag("cartComplementaryProductActualPrice")
                    )
                    product.prices.strikethrough?.let { oldPrice ->
                        Text(
                            text = oldPrice,
                            style = AppTheme.typography.captionSmall,
                            color = AppTheme.colors.base.textSecondary,
                            textDecoration = TextDecoration.LineThrough,
                            modifier = Modifier
                                .testTag("cartComplementaryProductOldPrice")
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The caller maps this callback to ProductActionClicked, so the button reports an
                // action click, not a product click. The button's own tap is handled here, not by the
                // card's clickable.
                ProductButton(
                    onClick = { onAuxUserInteraction(product.productId) },
                    modifier = Modifier
                        .wrapContentWidth()
                        .testTag("cartComplementaryProductActionButton"),
                    text = product.cta.title,
                    enabled = product.cta.enabled,
                    shape = ButtonShape.PILL,
                    type = ButtonType.SECONDARY,
                    size = ButtonSize.SMALL
                )
            }
        }
    }
}

/**
 * Copies the Content layout: the header text, a 16 dp gap and an 88 dp row with a square shimmer
 * image box beside bars of text. It has no LazyRow and no list state, and it sends no events.
 * Horizontal padding here wraps the whole column, where Content pads the header and the row
 * content on their own.
 */
@Composable
private fun Skeleton(
    headerTitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        Text(
            text = headerTitle,
            color = AppTheme.colors.base.textHeading,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.titleMedium.bold()
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(88.dp)
                    .shimmer(shape = AppTheme.shapes.medium),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = rememberVectorPainter(AppIcons.ImagePlaceholder),
                    contentDescription = null,
                    tint = AppTheme.colors.iconPlaceholder
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier.fillMaxHeight(1.0f)
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // Bar widths are fractions of the column width beside the image: two bars at 93
                // and 73 percent stand in for the two-line name, and the short 26 percent bar
                // below them stands in for the price.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.93f)
                        .height(14.dp)
                        .shimmer(shape = AppTheme.shapes.small)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.73f)
                        .height(14.dp)
                        .shimmer(shape = AppTheme.shapes.small)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.26f)
                        .height(14.dp)
                        .shimmer(shape = AppTheme.shapes.small)
                )
            }
        }
    }
}
