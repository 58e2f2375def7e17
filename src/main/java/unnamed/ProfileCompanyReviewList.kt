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
import ua.midanor.b2c.feature.profile.company.review.domain.model.ProfileCompanyReviewFilters
import ua.midanor.b2c.feature.profile.company.review.mvi.intent.CompanyReviewFilterClickSource
import ua.midanor.b2c.feature.profile.company.review.mvi.state.ProfileCompanyReviewState.StateTag

/**
 * The company tab of the user's reviews: ProfileCompanyReviewViewModel's list with its filters,
 * likes and delete; its messages go to the screen's snackbar. (The tree's own tab screen,
 * ProfileCompanyReviewScreen, needs its effect handler's overlays, which the tree lacks.)
 */
@Composable
fun ProfileCompanyReviewList(snackbarState: SnackbarState, viewModel: ProfileCompanyReviewViewModel = koinViewModel()) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val deleted = stringResource(R.string.review_removed)
    val nextPageFailed = stringResource(R.string.company_review_listing_unknown_error)
    LaunchedEffect(viewModel) {
        viewModel.labels.collect { effect ->
            when (effect) {
                is ProfileCompanyReviewAction.ShowErrorMessage -> snackbarState.hostState.showSnackbar(effect.message)
                is ProfileCompanyReviewAction.ShowSuccessfulReviewDeleteMessage -> snackbarState.hostState.showSnackbar(deleted)
                is ProfileCompanyReviewAction.ShowNextPageFailed -> snackbarState.hostState.showSnackbar(nextPageFailed)
                else -> Unit
            }
        }
    }
    val onIntent = viewModel::accept
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 16.dp)) {
            listOf(
                Triple(CompanyReviewFilterClickSource.POSITIVE, R.string.profile_company_review_filter_positive, ProfileCompanyReviewFilters.Rating.POSITIVE in state.filters.ratings),
                Triple(CompanyReviewFilterClickSource.NEGATIVE, R.string.profile_company_review_filter_negative, ProfileCompanyReviewFilters.Rating.NEGATIVE in state.filters.ratings),
                Triple(CompanyReviewFilterClickSource.WITH_COMMENT, R.string.profile_company_review_filter_with_comment, state.filters.withComment),
            ).forEach { (source, text, selected) ->
                FilterChip(
                    selected = selected,
                    onClick = { onIntent(ProfileCompanyReviewIntent.FilterSelected(source)) },
                    label = { Text(stringResource(text)) },
                    modifier = Modifier.padding(end = 8.dp).testTag(source.name),
                )
            }
        }
        when (state.tag) {
            StateTag.LOADING -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
            StateTag.ERROR, StateTag.NETWORK_ERROR -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(if (state.tag == StateTag.NETWORK_ERROR) R.string.core_resources_no_network else R.string.company_review_listing_unknown_error))
                Button(onClick = { onIntent(ProfileCompanyReviewIntent.Retry) }) { Text(stringResource(R.string.company_review_listing_retry)) }
            }
            StateTag.EMPTY_LIST -> Text(stringResource(R.string.profile_company_review_empty), Modifier.padding(16.dp))
            StateTag.CONTENT -> LazyColumn(Modifier.fillMaxSize()) {
                items(state.items, key = { it.id }) { item ->
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(item.company.name, Modifier.weight(1f))
                            Text("★".repeat(item.rating))
                        }
                        Text(item.created)
                        if (item.text.isNotEmpty()) Text(item.text, Modifier.padding(top = 8.dp))
                        Row {
                            TextButton(onClick = {
                                onIntent(if (item.likes.liked) ProfileCompanyReviewIntent.DislikeReview(item.id) else ProfileCompanyReviewIntent.LikeReview(item.id))
                            }) { Text((if (item.likes.liked) "♥ " else "♡ ") + item.likes.count) }
                            TextButton(onClick = { onIntent(ProfileCompanyReviewIntent.DeleteReview(item.id)) }, Modifier.testTag("delete_${item.id}")) {
                                Text(stringResource(R.string.profile_company_review_delete))
                            }
                        }
                    }
                    HorizontalDivider()
                    if (item.id == state.items.last().id) {
                        LaunchedEffect(state.items.size) { onIntent(ProfileCompanyReviewIntent.Reload) }
                    }
                }
            }
        }
    }
}
