/*
 * Turns the company reviews tab's state into a screen state and draws its parts in Compose.
 * toScreenState maps each tag of ProfileCompanyReviewState to one ReviewScreenState, taking the
 * items and filters only for content. CompanyReviewsColumn draws the filter chips and the review
 * list. It reports every tap, and the reaching of the list's end, as a ProfileCompanyReviewIntent
 * through onUserInteraction, and keeps no state of its own. ErrorScreen and NetworkErrorScreen
 * each show one padded message.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.profile.company.review.domain.model.ProfileCompanyReviewFilters
import ua.midanor.b2c.feature.profile.company.review.mvi.intent.CompanyReviewFilterClickSource
import ua.midanor.b2c.feature.profile.company.review.mvi.state.ProfileCompanyReviewState
import ua.midanor.b2c.feature.profile.company.review.mvi.state.ProfileCompanyReviewState.StateTag

/** What the user's company reviews tab draws: one layout per state of ProfileCompanyReviewState's tag. */
sealed interface ReviewScreenState {
    data class Content(val reviewList: List<ProfileCompanyReviewItem>, val filterList: ProfileCompanyReviewFilters) : ReviewScreenState
    data object Error : ReviewScreenState
    data object Loading : ReviewScreenState
    data object NetworkError : ReviewScreenState
    data object Empty : ReviewScreenState
}

/**
 * The when has no else branch, so it must name every StateTag; a new tag stops compilation here
 * until it is mapped.
 */
fun ProfileCompanyReviewState.toScreenState(): ReviewScreenState = when (tag) {
    StateTag.LOADING -> ReviewScreenState.Loading
    StateTag.CONTENT -> ReviewScreenState.Content(items, filters)
    StateTag.EMPTY_LIST -> ReviewScreenState.Empty
    StateTag.ERROR -> ReviewScreenState.Error
    StateTag.NETWORK_ERROR -> ReviewScreenState.NetworkError
}

/**
 * The user's company reviews with their filters: a review's likes, its actions (edit or delete,
 * through the view model's EditReview) and, at the list's end, the next page.
 */
@Composable
internal fun CompanyReviewsColumn(
    modifier: Modifier,
    reviewList: List<ProfileCompanyReviewItem>,
    filterList: ProfileCompanyReviewFilters,
    onUserInteraction: (ProfileCompanyReviewIntent) -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 16.dp)) {
            // Each chip is a source, its label and whether it is selected. Positive and negative
            // are selected when their rating is in filterList.ratings, and with-comment is
            // selected by its own flag.
            listOf(
                Triple(CompanyReviewFilterClickSource.POSITIVE, R.string.profile_company_review_filter_positive, ProfileCompanyReviewFilters.Rating.POSITIVE in filterList.ratings),
                Triple(CompanyReviewFilterClickSource.NEGATIVE, R.string.profile_company_review_filter_negative, ProfileCompanyReviewFilters.Rating.NEGATIVE in filterList.ratings),
                Triple(CompanyReviewFilterClickSource.WITH_COMMENT, R.string.profile_company_review_filter_with_comment, filterList.withComment),
            ).forEach { (source, text, selected) ->
                FilterChip(
                    selected = selected,
                    onClick = { onUserInteraction(ProfileCompanyReviewIntent.FilterSelected(source)) },
                    label = { Text(stringResource(text)) },
                    modifier = Modifier.padding(end = 8.dp).testTag(source.name),
                )
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Reviews are keyed by id, so ids must be unique within the list.
            items(reviewList, key = { it.id }) { item ->
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(item.company.name, Modifier.weight(1f))
                        // One star per rating point; for example, rating 4 draws four stars.
                        Text("★".repeat(item.rating))
                    }
                    Text(item.created)
                    if (item.text.isNotEmpty()) Text(item.text, Modifier.padding(top = 8.dp))
                    Row {
                        // The like button toggles. A liked review sends DislikeReview and shows a
                        // filled heart with the count; otherwise it sends LikeReview and shows an
                        // empty one.
                        TextButton(onClick = {
                            onUserInteraction(if (item.likes.liked) ProfileCompanyReviewIntent.DislikeReview(item.id) else ProfileCompanyReviewIntent.LikeReview(item.id))
                        }) { Text((if (item.likes.liked) "♥ " else "♡ ") + item.likes.count) }
                        TextButton(onClick = { onUserInteraction(ProfileCompanyReviewIntent.EditReview(item.id)) }, Modifier.testTag("actions_${item.id}")) {
                            Text(stringResource(R.string.profile_company_review_actions))
                        }
                    }
                }
                HorizontalDivider()
                // last() cannot fail here, as this runs only for an element of the list. The
                // effect is keyed on the list's size, so it does not fire again when the same last
                // row recomposes. When a page makes the list longer, the new last row fires it
                // anew.
                if (item.id == reviewList.last().id) {
                    LaunchedEffect(reviewList.size) { onUserInteraction(ProfileCompanyReviewIntent.Reload) }
                }
            }
        }
    }
}

/** The tab's load failed for another reason than the network. */
@Composable
internal fun ErrorScreen(modifier: Modifier) {
    Text(stringResource(R.string.company_review_listing_unknown_error), modifier.padding(16.dp))
}

/**
 * The tab's load failed for want of network; this shows the shared no-network text with the same
 * padding as ErrorScreen.
 */
@Composable
internal fun NetworkErrorScreen(modifier: Modifier) {
    Text(stringResource(R.string.core_resources_no_network), modifier.padding(16.dp))
}
