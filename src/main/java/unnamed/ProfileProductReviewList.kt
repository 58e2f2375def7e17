/*
 * Shows the product tab of the user's reviews from presenter.viewState and sends each tap back
 * through presenter.accept. Presenter effects are shown in the screen's snackbar host, one after
 * another. The four filter chips always show; below them, the stateTag picks a spinner, an error
 * with a retry button, an empty text or the reviews list. The list asks for the next page when its
 * last review is composed and paging is idle.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import ua.midanor.b2c.R
import ua.midanor.b2c.core.review.tool.PaginationState
import ua.midanor.b2c.feature.profile.product.review.domain.model.ProductReviewFilters
import ua.midanor.b2c.feature.profile.product.review.mvi.intent.FilterClickSource
import ua.midanor.b2c.feature.profile.product.review.mvi.state.ProductReviewState.StateTag

/**
 * The product tab of the user's reviews: ProductReviewListPresenter's list with its filters, likes
 * and delete; its messages go to the screen's snackbar.
 */
@Composable
internal fun ProfileProductReviewList(snackbarState: SnackbarState, presenter: ProductReviewListPresenter = koinViewModel()) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val state by presenter.viewState.collectAsStateWithLifecycle()
    // Keyed on the presenter, so the collector restarts only for a different presenter. Because
    // showSnackbar suspends until the snackbar is dismissed, effects queue up behind it.
    LaunchedEffect(presenter) {
        presenter.effectFlow.collect { effect ->
            when (effect) {
                is ProductReviewListEffect.ShowMessage -> snackbarState.hostState.showSnackbar(effect.message)
                is ProductReviewListEffect.ShowError -> snackbarState.hostState.showSnackbar(effect.message)
                is ProductReviewListEffect.ShowErrorMessage -> snackbarState.hostState.showSnackbar(effect.message)
                is ProductReviewListEffect.ShowLoadError ->
                    if (snackbarState.hostState.showSnackbar(effect.message, effect.action) == SnackbarResult.ActionPerformed) {
                        // Only a tap on the action sends Retry; a timeout or a dismissal does
                        // nothing.
                        presenter.accept(ProductReviewListIntent.Retry)
                    }
                else -> Unit
            }
        }
    }
    val onIntent = presenter::accept
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 16.dp)) {
            // Each Triple holds the source sent on a tap, the label text and whether the chip is
            // on. The chip's state comes only from the presenter's filters; a tap just reports the
            // source.
            listOf(
                Triple(FilterClickSource.POSITIVE, R.string.profile_company_review_filter_positive, ProductReviewFilters.Rating.POSITIVE in state.filters.ratings),
                Triple(FilterClickSource.NEGATIVE, R.string.profile_company_review_filter_negative, ProductReviewFilters.Rating.NEGATIVE in state.filters.ratings),
                Triple(FilterClickSource.WITH_MEDIA, R.string.profile_product_review_filter_with_media, state.filters.withMedia),
                Triple(FilterClickSource.WITH_COMMENT, R.string.profile_company_review_filter_with_comment, state.filters.withComment),
            ).forEach { (source, text, selected) ->
                FilterChip(
                    selected = selected,
                    onClick = { onIntent(ProductReviewListIntent.FilterClicked(source)) },
                    label = { Text(stringResource(text)) },
                    modifier = Modifier.padding(end = 8.dp).testTag(source.name),
                )
            }
        }
        when (state.stateTag) {
            StateTag.LOADING -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
            StateTag.SHOW_NETWORK_ERROR, StateTag.SHOW_INTERNAL_ERROR -> Column(Modifier.padding(16.dp)) {
                // Both error tags share this block, and only the text differs. Its button sends
                // Reset, not the snackbar's Retry.
                Text(stringResource(if (state.stateTag == StateTag.SHOW_NETWORK_ERROR) R.string.core_resources_no_network else R.string.company_review_listing_unknown_error))
                Button(onClick = { onIntent(ProductReviewListIntent.Reset) }) { Text(stringResource(R.string.company_review_listing_retry)) }
            }
            StateTag.SHOW_EMPTY_SCREEN -> Text(stringResource(R.string.profile_product_review_empty), Modifier.padding(16.dp))
            StateTag.SHOW_CONTENT -> LazyColumn(Modifier.fillMaxSize()) {
                // Items are keyed by review id, so each composed card follows its review when
                // others are deleted; duplicate ids make LazyColumn throw.
                items(state.reviews, key = { it.id }) { item ->
                    val review = item.review
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(review.companyName, Modifier.weight(1f))
                            // One star per rating point: a rating of 4 gives four stars, and 0
                            // gives an empty text.
                            Text("★".repeat(review.rating))
                        }
                        Text(review.date)
                        if (review.text.isNotEmpty()) Text(review.text, Modifier.padding(top = 8.dp))
                        Row {
                            TextButton(onClick = { onIntent(ProductReviewListIntent.LikeReview(item.id)) }, Modifier.testTag("like_${item.id}")) {
                                Text("👍 " + review.likes.likes)
                            }
                            TextButton(onClick = { onIntent(ProductReviewListIntent.DislikeReview(item.id)) }, Modifier.testTag("dislike_${item.id}")) { Text("👎 " + review.likes.dislikes) }
                            TextButton(onClick = { onIntent(ProductReviewListIntent.DeleteReview(item.id)) }, Modifier.testTag("delete_${item.id}")) {
                                Text(stringResource(R.string.profile_company_review_delete))
                            }
                        }
                    }
                    HorizontalDivider()
                    // last() cannot fail here, since an item exists. Matching by id finds the
                    // final review; the load starts only while pagination is IDLE.
                    if (item.id == state.reviews.last().id && state.listState.paginationState == PaginationState.IDLE) {
                        // Keyed on the list size: it fires once for each length, and again after a
                        // page arrives and the new last review is composed.
                        LaunchedEffect(state.reviews.size) { onIntent(ProductReviewListIntent.LoadNextPage) }
                    }
                }
            }
        }
    }
}
