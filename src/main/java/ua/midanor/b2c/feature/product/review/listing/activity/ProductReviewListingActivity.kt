/*
 * Shows a product's reviews for the product id in the intent. The view model wraps a listing store
 * for that id along with mappers and a string resolver. The screen collects the view model's
 * uiState and sends intents back through dispatch. A NavHost switches between the reviews route
 * and the media listing route. Tapping a review starts the detail activity with the review's id.
 * Paging is driven from the list itself: a trailing Loading item asks for the next page when it is
 * composed. ProductReviewCard at the end is also used by the detail screen.
 */
package ua.midanor.b2c.feature.product.review.listing.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.get
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.product.review.detail.activity.ProductReviewDetailActivity
import unnamed.ActionUiModelMapper
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.BuyBoxUiModelMapper
import unnamed.PriceUiModelMapper
import unnamed.ProductHeaderUiModel
import unnamed.ProductReviewCardUiModelMapper
import unnamed.ProductReviewsListingIntent
import unnamed.ProductReviewsListingRepository
import unnamed.ProductReviewsListingStore
import unnamed.ProductReviewsListingUiState
import unnamed.ProductReviewsViewModel
import unnamed.ReviewListItemUiModel
import unnamed.StringResolver
import unnamed.HostActivity
import unnamed.MediaListingRouter
import unnamed.ProductImageItem
import unnamed.ReviewMediaThumbnail
import unnamed.navigateToProductReviewMediaListing
import unnamed.productReviewMediaListingDestination

/**
 * A product's reviews (ProductReviewsViewModel): the product, its rating summary, the rating and
 * seller filters, and the reviews page by page with the seller's answers.
 */
class ProductReviewListingActivity : BaseActivity() {

    /**
     * Read lazily, first inside the view model initializer. A missing extra throws when the view
     * model is first created.
     */
    private val payload: Payload by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_PAYLOAD, Payload::class.java)
            ?: error("Missing argument ($EXTRA_PAYLOAD) in $this")
    }

    /**
     * viewModels keeps the view model across configuration changes. The initializer runs only when
     * none exists yet, so the payload and the Koin lookups are read at that point.
     */
    private val viewModel: ProductReviewsViewModel by viewModels {
        viewModelFactory {
            initializer {
                ProductReviewsViewModel(
                    ProductReviewsListingStore(get(), payload.productId, ProductReviewsListingRepository(get())),
                    PriceUiModelMapper(), ActionUiModelMapper(), BuyBoxUiModelMapper(), ProductReviewCardUiModelMapper(),
                    StringResolver(applicationContext),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Remembered so the back stack survives recomposition. Both routes share this
                // controller.
                val navController = rememberNavController()
                // the reviews, and the photos and videos of the reviews (the media listing's route)
                NavHost(navController, startDestination = REVIEWS_ROUTE) {
                    composable(REVIEWS_ROUTE) { Reviews(navController) }
                    productReviewMediaListingDestination(navController)
                }
            }
        }
    }

    @Composable
    private fun Reviews(navController: NavController) {
        // Each new uiState recomposes the column.
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.product_reviews_title))
            // Loading shows a spinner. Error and NetworkError offer a full Refresh. Empty still
            // shows the product header. Only Content shows the statistics, filters and list.
            when (val uiState = state) {
                ProductReviewsListingUiState.Loading -> CircularProgressIndicator(Modifier.testTag("productReviewsLoading"))
                ProductReviewsListingUiState.Error -> Retry(R.string.product_reviews_error)
                ProductReviewsListingUiState.NetworkError -> Retry(R.string.product_reviews_no_network)
                is ProductReviewsListingUiState.Empty -> {
                    Header(uiState.productHeader)
                    Text(stringResource(R.string.product_reviews_empty), Modifier.testTag("productReviewsEmpty"))
                }
                is ProductReviewsListingUiState.Content -> {
                    val model = uiState.model
                    Header(model.header)
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        // The star summary shows only when statistics are present.
                        model.ratingStatistics?.let { Text("★ ${it.rating}", Modifier.testTag("productReviewsRating")) }
                        // the photos and videos of the product's reviews
                        Text(
                            stringResource(R.string.feature_product_review_media_listing_title),
                            Modifier.testTag("productReviewsMedia").clickable { navController.navigateToProductReviewMediaListing(payload.productId) },
                        )
                    }
                    // The count comes from the page's totalCount, not from the number of comments
                    // loaded so far.
                    Text(stringResource(R.string.product_reviews_count, model.feedbackPage.totalCount))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each chip's selection and onClick come from the model, so the activity
                        // never decides what a filter does.
                        model.ratingFilters.forEach { filter ->
                            FilterChip(selected = filter.isSelected, onClick = filter.onClick, label = { Text(filter.text) })
                        }
                    }
                    // The list holds three kinds of item: reviews, a trailing loader, and a page
                    // error.
                    LazyColumn(Modifier.testTag("productReviewsList"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(model.comments) { item ->
                            when (item) {
                                is ReviewListItemUiModel.Review -> {
                                    // a review opens its detail (the reviews navigator's openReviewDetails)
                                    ProductReviewCard(item) {
                                        // Only the review's id travels to the detail screen, which
                                        // loads everything else.
                                        ProductReviewDetailActivity.start(this@ProductReviewListingActivity, ProductReviewDetailActivity.Payload(item.data.id))
                                    }
                                    HorizontalDivider()
                                }
                                ReviewListItemUiModel.Loading -> {
                                    CircularProgressIndicator()
                                    // Keyed on the list size. The effect fires when the loader
                                    // enters composition, and fires again only after the list has
                                    // grown. A recomposition over the same 20 comments therefore
                                    // does not request the same page twice.
                                    LaunchedEffect(model.comments.size) { viewModel.dispatch(ProductReviewsListingIntent.LoadNextPage) }
                                }
                                // A failed page is retried by hand with the same LoadNextPage,
                                // leaving the loaded reviews in place.
                                ReviewListItemUiModel.Error -> Button(onClick = { viewModel.dispatch(ProductReviewsListingIntent.LoadNextPage) }) {
                                    Text(stringResource(R.string.product_reviews_retry))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun Header(header: ProductHeaderUiModel) {
        // Shared by the Empty and Content states, so the product name shows even without reviews.
        Text(header.productName, Modifier.testTag("productReviewsProduct"))
        // The seller line shows only when the header has a company.
        header.company?.let { Text(it.companyName) }
    }

    @Composable
    private fun Retry(message: Int) {
        // Unlike the page error, this retry sends Refresh and reloads the whole listing.
        Text(stringResource(message), Modifier.testTag("productReviewsError"))
        Button(onClick = { viewModel.dispatch(ProductReviewsListingIntent.Refresh) }) {
            Text(stringResource(R.string.product_reviews_retry))
        }
    }

    /**
     * Carries only the product id, which is used for the store and for the media route.
     */
    @Parcelize
    class Payload(val productId: Long) : Parcelable

    companion object {
        private const val EXTRA_PAYLOAD = "payload"
        /**
         * The start destination, so the reviews list is the first screen shown.
         */
        private const val REVIEWS_ROUTE = "reviews"

        fun createIntent(context: Context, payload: Payload): Intent =
            Intent(context, ProductReviewListingActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)

        fun start(activity: Activity, payload: Payload) {
            activity.startActivity(createIntent(activity, payload))
        }
    }
}

/** A review: its stars, author and date, title and text, pros and cons, and the seller's answer; a tap runs onClick. */
@Composable
internal fun ProductReviewCard(review: ReviewListItemUiModel.Review, onClick: (() -> Unit)? = null) {
    val data = review.data
    // Without onClick the card is not clickable at all.
    val tappable = onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier
    Column(tappable.testTag("productReview${data.id}"), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // A rating of 4 gives four filled stars and one empty. The rating must stay within 0..5,
        // because repeat throws on a negative count, which 5 minus a rating above 5 would produce.
        Text("★".repeat(data.rating) + "☆".repeat(5 - data.rating) + "  ${data.authorName}  ${data.date}")
        // An empty title, empty pros and empty cons are each skipped rather than shown blank.
        if (data.title.isNotEmpty()) Text(data.title)
        Text(data.text)
        if (data.advantages.isNotEmpty()) Text(stringResource(R.string.product_reviews_advantages, data.advantages))
        if (data.disadvantages.isNotEmpty()) Text(stringResource(R.string.product_reviews_disadvantages, data.disadvantages))
        if (data.mediaItems.isNotEmpty()) {
            // the review's photos: a tap opens them in the gallery at that photo
            val activity = LocalContext.current as HostActivity
            // Remembered so one router serves every thumbnail across recompositions.
            val router = remember { MediaListingRouter() }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each item is cast to ProductImageItem. The gallery gets the tapped index and the
                // whole list, so tapping the third thumbnail opens at index 2.
                data.mediaItems.forEachIndexed { index, item ->
                    ReviewMediaThumbnail(
                        item as ProductImageItem,
                        Modifier.size(64.dp).testTag("productReview${data.id}Media$index").clickable { router.openGallery(activity, index, data.mediaItems) },
                    )
                }
            }
        }
        // Counts are shown as given, with no formatting.
        Text("👍 ${data.likes}  👎 ${data.dislikes}")
        // The seller's answer shows only when replyModel is non-null.
        review.replyModel?.let { Text(stringResource(R.string.product_reviews_company_reply, it.comment)) }
    }
}
