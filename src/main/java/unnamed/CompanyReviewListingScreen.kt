/*
 * Renders the company review listing from a CompanyReviewListingState and turns each user action
 * into a CompanyReviewListingIntent for onIntent; only the back arrow calls onBack. The state's
 * stateTag picks the body: a spinner, an error message with a retry button, or the statistics line
 * and star filters above either an empty message or the review list. RatingFilters sends a whole
 * new filter with one star count toggled. ReviewItems asks for the next page once the last review
 * is composed. ReviewItem sends a like or an unlike depending on the review's current liked flag.
 * The screen keeps no state of its own, so everything shown changes only when a new state arrives.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R
import ua.midanor.b2c.component.company.review.domain.model.CompanyReview
import ua.midanor.b2c.feature.company.review.listing.mvi.state.CompanyReviewListingState
import ua.midanor.b2c.feature.company.review.listing.mvi.state.CompanyReviewListingState.StateTag

/**
 * The company reviews listing: the company's rating, star filters, and its reviews page by page
 * (the next page loads when the list's end shows), each with its like; the empty and error states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompanyReviewListingScreen(state: CompanyReviewListingState, onIntent: (CompanyReviewListingIntent) -> Unit, onBack: () -> Unit) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.company_review_listing_title)) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        )
    }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (state.stateTag) {
                StateTag.LOADING -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // Both error tags share one layout and differ only in the message, and the retry
                // button sends LoadStatistics in either case.
                StateTag.SHOW_ERROR, StateTag.SHOW_NETWORK_ERROR -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(if (state.stateTag == StateTag.SHOW_NETWORK_ERROR) R.string.core_resources_no_network else R.string.company_review_listing_unknown_error))
                    Button(onClick = { onIntent(CompanyReviewListingIntent.LoadStatistics) }) { Text(stringResource(R.string.company_review_listing_retry)) }
                }
                // The empty case keeps the statistics and the star filters on screen, so a filter
                // can still be changed while no reviews match.
                StateTag.EMPTY_LIST, StateTag.SHOW_COMPANY_REVIEW_LIST -> Column(Modifier.fillMaxSize()) {
                    // The statistics line is left out entirely while statistics is null, and the
                    // filters then sit at the top.
                    state.statistics?.let { statistics ->
                        Text(
                            stringResource(R.string.company_review_listing_statistics, statistics.rating, statistics.reviewCount),
                            Modifier.padding(16.dp).testTag("company_review_statistics"),
                        )
                    }
                    RatingFilters(state.filter, onIntent)
                    if (state.stateTag == StateTag.EMPTY_LIST) {
                        Text(stringResource(R.string.company_review_listing_empty), Modifier.padding(16.dp))
                    } else {
                        ReviewItems(state, onIntent)
                    }
                }
            }
        }
    }
}

@Composable
private fun RatingFilters(filter: ReviewFilter, onIntent: (CompanyReviewListingIntent) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
        // The chips run from five stars down to one, and each test tag carries its star count, for
        // example rating_filter_5.
        items((5 downTo 1).toList()) { stars ->
            val selected = stars in filter.ratings
            FilterChip(
                selected = selected,
                onClick = {
                    val ratings = if (selected) filter.ratings - stars else filter.ratings + stars
                    onIntent(
                        CompanyReviewListingIntent.ApplyFilter(
                            ratings, filter.withText, filter.withPhotos, filter.verifiedOnly, filter.hasAnswer, filter.sortType, filter.orderType,
                        ),
                    )
                },
                label = { Text("★".repeat(stars)) },
                modifier = Modifier.testTag("rating_filter_$stars"),
            )
        }
    }
}

@Composable
private fun ReviewItems(state: CompanyReviewListingState, onIntent: (CompanyReviewListingIntent) -> Unit) {
    val reviews = state.reviewList.reviews
    LazyColumn(Modifier.fillMaxSize().testTag("company_review_list")) {
        // Items are keyed by review id, so ids must stay unique across all loaded pages, because
        // LazyColumn rejects duplicate keys.
        items(reviews, key = { it.id }) { review ->
            ReviewItem(review, onIntent)
            HorizontalDivider()
            // The effect is keyed on the list size. It fires when the last review is composed and
            // fires again only after the list grows: going from 20 to 40 reviews sends one more
            // LoadNextPageIfIdle when review 40 appears.
            if (review.id == reviews.last().id) {
                LaunchedEffect(reviews.size) { onIntent(CompanyReviewListingIntent.LoadNextPageIfIdle) }
            }
        }
    }
}

@Composable
private fun ReviewItem(review: CompanyReview, onIntent: (CompanyReviewListingIntent) -> Unit) {
    val content = review.reviewUpdate
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(content.author, Modifier.weight(1f))
            Text("★".repeat(content.rating))
        }
        Text(content.created)
        // Empty text or an empty tag list adds no line, and the tags are joined with " · ".
        if (content.text.isNotEmpty()) Text(content.text, Modifier.padding(top = 8.dp))
        if (content.tags.isNotEmpty()) Text(content.tags.joinToString(" · "), Modifier.padding(top = 8.dp))
        content.companyAnswer?.let { Text(stringResource(R.string.company_review_listing_answer, it), Modifier.padding(top = 8.dp)) }
        // The intent is chosen from the liked flag as drawn: a filled heart sends RemoveLike and a
        // hollow one sends AddLike. The count beside the heart is content.likes.
        TextButton(onClick = {
            onIntent(if (content.liked) CompanyReviewListingIntent.RemoveLike(review.id) else CompanyReviewListingIntent.AddLike(review.id))
        }) {
            Text((if (content.liked) "♥ " else "♡ ") + content.likes)
        }
    }
}
