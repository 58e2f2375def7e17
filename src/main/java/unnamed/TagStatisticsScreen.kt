/*
 * Draws the tag statistics screen from lists and counts the caller has already mapped, for example
 * with TagItemMapper. A Scaffold holds a top bar whose close icon calls onClose. Below it,
 * stateTag alone decides what fills the rest: a centred spinner, a centred error text, or the
 * statistics list. The list is a single LazyColumn with a bold header carrying the positive review
 * count, the positive tag rows, then the same pair for the negative side.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.company.review.listing.tags.mvi.state.ReviewListingTagsStatisticsState.StateTag

/** The company's tag statistics: the tags of its positive reviews, then of its negative ones. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TagStatisticsScreen(
    positiveTags: List<TagStatisticsItemUiModel>,
    negativeTags: List<TagStatisticsItemUiModel>,
    positiveReviewCount: Int,
    negativeReviewCount: Int,
    stateTag: StateTag,
    onClose: () -> Unit,
) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.company_review_tag_statistics_title)) },
            navigationIcon = {
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
            },
        )
    }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The tag lists and counts are drawn only in SHOW_STATISTICS; in the loading and error
            // states they are ignored even when they hold data.
            when (stateTag) {
                StateTag.LOADING -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                StateTag.SHOW_ERROR -> Text(stringResource(R.string.company_review_listing_unknown_error), Modifier.align(Alignment.Center))
                // Each header is emitted even when its list is empty, so a side with no tags still
                // shows its header with its count.
                StateTag.SHOW_STATISTICS -> LazyColumn(Modifier.fillMaxSize()) {
                    // The review count is passed as the string resource's format argument, so the
                    // header text carries the number, e.g. 12 positive reviews puts 12 into the
                    // positive header.
                    item { Header(stringResource(R.string.company_review_tag_statistics_positive, positiveReviewCount)) }
                    items(positiveTags) { TagRow(it) }
                    item { Header(stringResource(R.string.company_review_tag_statistics_negative, negativeReviewCount)) }
                    items(negativeTags) { TagRow(it) }
                }
            }
        }
    }
}

@Composable
private fun Header(text: String) {
    Text(text, Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
}

@Composable
private fun TagRow(tag: TagStatisticsItemUiModel) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Weight 1f gives the text all the width left after the count is measured, so long tag
        // texts wrap while every count stays at the row's right edge.
        Text(tag.text, Modifier.weight(1f))
        Text(tag.count.toString())
    }
}
