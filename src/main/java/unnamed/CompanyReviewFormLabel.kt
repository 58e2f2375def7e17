/*
 * Reads three string resources during composition, then starts one coroutine that feeds every
 * effect from the review form view model into a ReviewLabelEventCollector, along with these
 * strings, the UI state holders and the effect's own scope.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

@Composable
fun CompanyReviewFormLabelLaunchedEffect(
    router: NavRouter,
    rootNavController: NavController,
    activity: ReviewActivity,
    viewModel: ReviewFormViewModel,
    scrollState: ScrollState,
    snackbarState: SnackbarState,
    overlayState: OverlayState,
    onDismiss: vh5?,
) {
    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine.
    val urlReviewPublishingRules = stringResource(id = R.string.url_review_publishing_rules)
    val defaultPublishReviewErrorMessage = stringResource(id = R.string.default_publish_review_error_message)
    val noInternetErrorMessage = stringResource(id = R.string.no_internet_error_message)

    // The key is constant, so recomposition never restarts collection and the collector keeps the
    // arguments from the first composition until it leaves composition.
    LaunchedEffect("CompanyReviewFormLabel") {
        viewModel
            .stateFlow
            .collect(
                ReviewLabelEventCollector(
                    activity = activity,
                    router = router,
                    urlReviewPublishingRules = urlReviewPublishingRules,
                    scope = this,
                    rootNavController = rootNavController,
                    snackbarState = snackbarState,
                    noInternetErrorMessage = noInternetErrorMessage,
                    onDismiss = onDismiss,
                    overlayState = overlayState,
                    scrollState = scrollState,
                    viewModel = viewModel,
                    defaultPublishReviewErrorMessage = defaultPublishReviewErrorMessage,
                ),
            )
    }
}
