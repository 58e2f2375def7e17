/*
 * Renders the company review listing for a profile and connects it to
 * ProfileCompanyReviewViewModel. The stateful overload collects the view model's screen state and
 * passes it to the stateless overload, which picks one layout per state and sends every user
 * intent back to viewModel.accept. It also starts one effect coroutine that builds a
 * ReviewEffectHandler and feeds it each label the view model emits. A result launcher built from
 * the navigator turns any returned result into a Refresh intent.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ua.midanor.b2c.R

/**
 * Stateless overload that renders one layout per ReviewScreenState.
 */
@Suppress("MagicNumber")
@Composable
internal fun ProfileCompanyReviewScreen(
    modifier: Modifier,
    state: ReviewScreenState,
    projectName: String,
    onUserInteraction: (ProfileCompanyReviewIntent) -> Unit,
) {
    // The when covers every state case, so a new ReviewScreenState subtype has to get a branch
    // here before this compiles.
    when (state) {
        is ReviewScreenState.Content ->
            CompanyReviewsColumn(
                modifier = modifier,
                reviewList = state.reviewList,
                filterList = state.filterList,
                onUserInteraction = onUserInteraction,
            )
        // Error and NetworkError get the caller's modifier stretched to full width, while Content
        // and Empty get it unchanged.
        ReviewScreenState.Error -> {
            ErrorScreen(
                modifier = modifier.fillMaxWidth(),
            )
        }
        ReviewScreenState.Loading -> {
            // Loading ignores the caller's modifier and always fills the width on its own.
            Loading()
        }
        ReviewScreenState.NetworkError -> {
            NetworkErrorScreen(
                modifier = modifier.fillMaxWidth(),
            )
        }
        is ReviewScreenState.Empty ->
            EmptyScreen(
                modifier = modifier,
                projectName = projectName,
                onEmptyStateClick = { onUserInteraction(ProfileCompanyReviewIntent.EmptyScreenButtonClick) },
            )
    }
}

/**
 * The projectName is formatted into the subtitle string, and the button click is reported only
 * through onEmptyStateClick.
 */
@Composable
private fun EmptyScreen(
    modifier: Modifier,
    projectName: String,
    onEmptyStateClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        PromEmptyScreen(
            modifier = Modifier.fillMaxWidth(),
            image = painterResource(R.drawable.profile_company_review_empty),
            title = stringResource(R.string.profile_company_review_empty_title),
            subtitle = stringResource(
                R.string.profile_company_review_empty_description,
                projectName,
            ),
            button = PromEmptyScreenButton(
                text = stringResource(R.string.profile_company_review_empty_button),
                onClick = onEmptyStateClick,
            ),
        )
    }
}

@Composable
private fun Loading() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The indicator's own align(Center) takes precedence over the Box's TopCenter content
        // alignment.
        CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

@Composable
internal fun ProfileCompanyReviewScreen(
    modifier: Modifier,
    activity: BaseFragmentActivity,
    snackbarState: SnackbarState,
    projectName: String,
    viewModel: ProfileCompanyReviewViewModel = koinViewModel(),
    navigator: ProfileCompanyReviewNavigator = koinInject(),
) {
    // The delegated state makes this function recompose whenever the view model publishes a new
    // screen state.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()

    // The Int result is ignored, so any result from the launcher, whatever its value, triggers a
    // reload through the Refresh intent.
    val onLauncherResult: (Int) -> Unit = remember(viewModel) {
        { viewModel.accept(ProfileCompanyReviewIntent.Refresh) }
    }

    val resultLauncher = navigator.rememberResultLauncher(onLauncherResult)

    // Remembering the method reference keeps the same callback instance across recompositions for
    // as long as the view model stays the same.
    val onUserInteraction = remember(viewModel) {
        viewModel::accept
    }

    ProfileCompanyReviewScreen(
        modifier = modifier,
        state = screenState,
        projectName = projectName,
        onUserInteraction = onUserInteraction,
    )

    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the effect coroutine.
    val retryMessage = stringResource(R.string.profile_company_review_next_page_error)
    val retryActionLabel = stringResource(R.string.profile_company_review_retry)
    val reviewDeletedMessage = stringResource(R.string.profile_company_review_deleted)

    // The constant key runs this effect once per entry into composition, so the handler keeps the
    // strings, launcher and view model captured the first time.
    LaunchedEffect("ProfileCompanyReviewLabels") {
        val effectHandler = ReviewEffectHandler(
            navigator,
            activity,
            this,
            resultLauncher,
            snackbarState,
            retryMessage,
            retryActionLabel,
            viewModel,
            reviewDeletedMessage,
        )
        // collect suspends for the life of the effect and passes labels to the handler one at a
        // time, in the order they were emitted.
        viewModel.labels.collect { action -> effectHandler.handleEffect(action) }
    }
}
